/*
 * Holds direct references to the views of the fragment_search_details layout. An instance is built
 * either from an already inflated root through bind(), or by inflate(), which inflates the layout
 * and then calls bind(). bind() resolves each required child by resource ID in a fixed order. It
 * stops at the first one absent with a NullPointerException naming that ID, and hands the toolbar
 * and details sub-views to their own binding classes. The root view is cast to ConstraintLayout
 * and stored both as the binding root and as searchDetailsContainer, so those two fields refer to
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.lanlelin.jaya.vagas.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class SearchDetailsBinding implements ViewBinding
{
    /**
     * Returned by getRoot(); bind() sets it from the same object as searchDetailsContainer.
     */
    private final ConstraintLayout rootView;
    public final  ConstraintLayout detailsCandidateAlreadyButton;
    public final  ConstraintLayout detailsCurriculumButton;
    public final  AppCompatButton  detailsJobApplicationButton;
    public final  ConstraintLayout detailsJobMainContent;
    /**
     * Nested binding created from the toolbar child, giving typed access to that included layout's
     * own views.
     */
    public final  ToolbarDetailsBinding detailsToolbar;
    public final  CircularProgressBar   progressView;
    public final  ConstraintLayout      searchDetailsContainer;
    public final  SearchDetailsLayoutBinding searchDetailsLayout;
    public final  ConstraintLayout      searchDetailsProgressView;
    public final  AppCompatTextView     textView2;

    /**
     * Private so that instances come only from bind(), after every looked-up child view has passed
     * its null check.
     */
    private SearchDetailsBinding
    (
            final ConstraintLayout  rootView,
            final ConstraintLayout  detailsCandidateAlreadyButton,
            final ConstraintLayout  detailsCurriculumButton,
            final AppCompatButton   detailsJobApplicationButton,
            final ConstraintLayout  detailsJobMainContent,
            final ToolbarDetailsBinding    detailsToolbar,
            final CircularProgressBar      progressView,
            final ConstraintLayout         searchDetailsContainer,
            final SearchDetailsLayoutBinding searchDetailsLayout,
            final ConstraintLayout         searchDetailsProgressView,
            final AppCompatTextView        textView2
    )
    {
        this.rootView                      = rootView;
        this.detailsCandidateAlreadyButton = detailsCandidateAlreadyButton;
        this.detailsCurriculumButton       = detailsCurriculumButton;
        this.detailsJobApplicationButton   = detailsJobApplicationButton;
        this.detailsJobMainContent         = detailsJobMainContent;
        this.detailsToolbar                = detailsToolbar;
        this.progressView                  = progressView;
        this.searchDetailsContainer        = searchDetailsContainer;
        this.searchDetailsLayout           = searchDetailsLayout;
        this.searchDetailsProgressView     = searchDetailsProgressView;
        this.textView2                     = textView2;
    }

    /**
     * Requires rootView to be a ConstraintLayout containing every ID looked up below; the child
     * lookups run first, so a missing child is reported before a root of the wrong type raises
     * ClassCastException.
     */
    public static SearchDetailsBinding bind( final View rootView )
    {
        // One id variable is reused for every lookup, so each error message is built from the ID
        // that just failed.
        int id = R.id.detailsCandidateAlreadyButton;

        final ConstraintLayout detailsCandidateAlreadyButton = ViewBindings.findChildViewById( rootView, id );

        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies which layout entry is absent.
        if ( detailsCandidateAlreadyButton == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsCurriculumButton;

        final ConstraintLayout detailsCurriculumButton = ViewBindings.findChildViewById( rootView, id );

        if ( detailsCurriculumButton == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsJobApplicationButton;

        final AppCompatButton detailsJobApplicationButton = ViewBindings.findChildViewById( rootView, id );

        if ( detailsJobApplicationButton == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsJobMainContent;

        final ConstraintLayout detailsJobMainContent = ViewBindings.findChildViewById( rootView, id );

        if ( detailsJobMainContent == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbar;

        // Kept as a plain View because only ToolbarDetailsBinding.bind uses it; that call casts it
        // to Toolbar and performs its own lookups, so it can throw for a missing toolbar child
        // too.
        final View detailsToolbar = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbar == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        final ToolbarDetailsBinding detailsToolbarBinding = ToolbarDetailsBinding.bind( detailsToolbar );
        id = R.id.progressView;

        final CircularProgressBar progressView = ViewBindings.findChildViewById( rootView, id );

        if ( progressView == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        // No lookup is needed here: the root itself is the container.
        final ConstraintLayout searchDetailsContainer = ( ConstraintLayout ) rootView;

        id = R.id.searchDetailsLayout;

        final View searchDetailsLayout = ViewBindings.findChildViewById( rootView, id );

        if ( searchDetailsLayout == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        // Same delegation as the toolbar; any exception from the nested bind propagates out of
        // this method.
        final SearchDetailsLayoutBinding searchDetailsLayoutBinding = SearchDetailsLayoutBinding.bind( searchDetailsLayout );

        id = R.id.searchDetailsProgressView;

        final ConstraintLayout searchDetailsProgressView = ViewBindings.findChildViewById( rootView, id );

        if ( searchDetailsProgressView == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.textView2;

        final AppCompatTextView textView2 = ViewBindings.findChildViewById( rootView, id );

        if ( textView2 == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        // searchDetailsContainer is passed twice, once as rootView and once as the public
        // container field.
        return new SearchDetailsBinding
        (
                searchDetailsContainer,
                detailsCandidateAlreadyButton,
                detailsCurriculumButton,
                detailsJobApplicationButton,
                detailsJobMainContent,
                detailsToolbarBinding,
                progressView,
                searchDetailsContainer,
                searchDetailsLayoutBinding,
                searchDetailsProgressView,
                textView2
        );
    }

    /**
     * Inflates with no parent, so the layout root's layout parameters are not resolved against any
     * parent and the view is left detached.
     */
    public static SearchDetailsBinding inflate( final LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    /**
     * Passing attachToParent true with a null parent fails at addView.
     */
    public static SearchDetailsBinding inflate( final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent )
    {
        // parent is still given to inflate so the root's layout parameters are generated from it,
        // while false keeps the inflater from attaching it; attaching is done on the next line
        // instead.
        final View root = inflater.inflate( R.layout.fragment_search_details, parent, false );

        if ( attachToParent ) parent.addView( root );

        // Binding runs after any attach, so a missing child throws only after the view has already
        // been added to parent.
        return bind( root );
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
     */
    @ Override
    public final ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
