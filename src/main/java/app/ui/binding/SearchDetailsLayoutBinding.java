/*
 * Wraps the inflated root of search_details_layout as a ViewBinding: bind is the only way to build
 * one, and getRoot hands back that same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search_details_layout layout, included in fragment_search_details. It has
 * no children to look up, only its root.
 */
public final class SearchDetailsLayoutBinding implements ViewBinding
{
    private final ConstraintLayout rootView;

    private SearchDetailsLayoutBinding( final ConstraintLayout rootView )
    {
        this.rootView = rootView;
    }

    public static SearchDetailsLayoutBinding bind( final View rootView )
    {
        // A null root fails here with a message naming the parameter, before the cast is reached.
        if ( rootView == null ) throw new NullPointerException( "rootView" );

        // The cast throws ClassCastException when the root is not a ConstraintLayout; no child
        // views are looked up.
        return new SearchDetailsLayoutBinding( ( ConstraintLayout ) rootView );
    }

    @ Override
    public final ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
