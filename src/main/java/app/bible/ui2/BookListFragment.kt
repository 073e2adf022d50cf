/*
 * Shows the book list as a grid and marks the current book from the shared view model. It maps a
 * book index to an adapter position by adding 1, or 2 above index 38. Position 40 therefore never
 * holds a book. It then refreshes that row and keeps observing the current book.
 */
package app.bible.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeViewModel
import me.gardetro.creative.coder.bee.bible.malayalam.R
import util.NullChecks

class BookListFragment : Fragment() {

    private val viewModel: HomeViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val bookAdapter = BookAdapter(requireContext(), NullChecks.bookNames)
        recyclerView.adapter = bookAdapter
        if (recyclerView.adapter != null && recyclerView.adapter is BookAdapter) {
            (recyclerView.adapter as BookAdapter).selectedPosition = viewModel.currentBook.value?.let {
                // Example: book 38 maps to 39 and book 39 maps to 41, so the mapping never yields
                // 40.
                if (it > DEFAULT_INDEX + 38) {
                    it + 2
                } else {
                    it + 1
                }
            } ?: run {
                1 // no current book counts as book 0
            }

            // Rows 0 and 40 are skipped, as no book maps to them once the view model holds a book.
            if ((recyclerView.adapter as BookAdapter).selectedPosition != DEFAULT_INDEX && (recyclerView.adapter as BookAdapter).selectedPosition != 40) {
                (recyclerView.adapter as BookAdapter).notifyItemChanged((recyclerView.adapter as BookAdapter).selectedPosition)
            }
        }
        // The layout must give this RecyclerView a GridLayoutManager, or the cast throws.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanSizeLookup = BookSpanSizeLookup(1)
        // Clears earlier observers on this view lifecycle, so only one SelectionObserver follows
        // currentBook.
        viewModel.currentBook.removeObservers(viewLifecycleOwner)
        viewModel.currentBook.observe(viewLifecycleOwner, SelectionObserver(0, recyclerView))

    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
