/*
 * Stand-in for FragmentStatePagerAdapter under its minified name, handing on to the real one: c()
 * is the page count, i(position) the page's fragment, d(object) the item position and
 * e(position) the page title.
 */
package androidx.fragment.app;

public abstract class f0_2 extends FragmentStatePagerAdapter {
    public f0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract int c();

    public abstract Fragment i(int position);

    public int d(Fragment object) {
        return super.getItemPosition(object);
    }

    public CharSequence e(int position) {
        return null;
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return i(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        return d((Fragment) object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return e(position);
    }
}
