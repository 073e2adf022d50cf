#!/usr/bin/env python3
"""Writes src/main/assets/databases/holybible.db: the bible table that the Room delegate
(base.DatabaseSchemaDelegate) validates, filled with placeholder sample rows written for this
project (no scripture). Every book has at least one chapter; books 1, 4, 7, ... have three, whose
second chapter is long enough to scroll (30 verses)."""
import os
import sqlite3

path = os.path.join(os.path.dirname(__file__), '..', 'src/main/assets/databases/holybible.db')
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute('CREATE TABLE IF NOT EXISTS `bible` (`BibleVerseId` INTEGER NOT NULL, `Book` INTEGER NOT NULL, '
           '`Chapter` INTEGER NOT NULL, `Versecount` INTEGER NOT NULL, `verse` TEXT NOT NULL, '
           '`highlighted` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`BibleVerseId`))')
# Text found in exactly two verses, for searching.
marked = {(0, 1, 3), (42, 1, 2)}
verse_id = 1
for book in range(66):
    for chapter in range(1, 4 if book % 3 == 1 else 2):
        for verse in range(1, 31 if chapter == 2 else 4 + (book + chapter) % 4):
            text = 'മാതൃകാ വാക്യം %d:%d:%d' % (book + 1, chapter, verse)
            if (book, chapter, verse) in marked:
                text += ' വെളിച്ചം'
            db.execute('INSERT INTO bible VALUES (?, ?, ?, ?, ?, 0, 0)', (verse_id, book, chapter, verse, text))
            verse_id += 1
db.execute('PRAGMA user_version = 1')
db.commit()
db.close()
