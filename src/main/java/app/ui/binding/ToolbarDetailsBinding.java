/*
 * Holds references to the views of the toolbar_details layout, whose root is a Toolbar. bind()
 * casts the given root to Toolbar, then finds seven required children by resource ID in turn. It
 * throws a NullPointerException naming the first one absent. inflate() inflates the layout and
 * passes its root to bind(). SearchDetailsBinding.bind() calls bind() on the toolbar view it
 * finds, so failures here surface through that method too.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.lanlelin.jaya.vagas.R;

public final class ToolbarDetailsBinding implements ViewBinding
{
    /**
     * Same object as detailsToolbarArea; bind() passes the cast root for both.
     */
    private final Toolbar             rootView;
    /**
     * Public alias of the root Toolbar; it comes from the cast, not from a child lookup.
     */
    public final Toolbar              detailsToolbarArea;
    public final TextView             detailsToolbarCode;
    public final ConstraintLayout     detailsToolbarContent;
    public final AppCompatImageButton detailsToolbarSearch;
    public final AppCompatImageButton detailsToolbarShare;
    public final TextView             detailsToolbarSubtitle;
    public final ConstraintLayout     detailsToolbarTextsLayout;
    public final TextView             detailsToolbarTitle;

    private ToolbarDetailsBinding
    (
            final Toolbar                rootView,
            final Toolbar                detailsToolbarArea,
            final TextView               detailsToolbarCode,
            final ConstraintLayout       detailsToolbarContent,
            final AppCompatImageButton   detailsToolbarSearch,
            final AppCompatImageButton   detailsToolbarShare,
            final TextView               detailsToolbarSubtitle,
            final ConstraintLayout       detailsToolbarTextsLayout,
            final TextView               detailsToolbarTitle
    )
    {
        this.rootView                  = rootView;
        this.detailsToolbarArea        = detailsToolbarArea;
        this.detailsToolbarCode        = detailsToolbarCode;
        this.detailsToolbarContent     = detailsToolbarContent;
        this.detailsToolbarSearch      = detailsToolbarSearch;
        this.detailsToolbarShare       = detailsToolbarShare;
        this.detailsToolbarSubtitle    = detailsToolbarSubtitle;
        this.detailsToolbarTextsLayout = detailsToolbarTextsLayout;
        this.detailsToolbarTitle       = detailsToolbarTitle;
    }

    /**
     * The root cast comes first here, so a root that is not a Toolbar throws ClassCastException
     * before any child is looked up.
     */
    public static ToolbarDetailsBinding bind( final View rootView )
    {
        final Toolbar detailsToolbarArea = ( Toolbar ) rootView;

        // id is overwritten before each lookup, keeping each error message tied to the view just
        // searched.
        int id = R.id.detailsToolbarCode;

        final TextView detailsToolbarCode = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarCode == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarContent;

        final ConstraintLayout detailsToolbarContent = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarContent == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarSearch;

        final AppCompatImageButton detailsToolbarSearch = ViewBindings.findChildViewById( rootView,id );

        if ( detailsToolbarSearch == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarShare;

        final AppCompatImageButton detailsToolbarShare = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarShare == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarSubtitle;

        final TextView detailsToolbarSubtitle = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarSubtitle == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarTextsLayout;

        final ConstraintLayout detailsToolbarTextsLayout = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarTextsLayout == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        id = R.id.detailsToolbarTitle;

        // Last lookup; reaching the constructor means all seven children were found under
        // rootView.
        final TextView detailsToolbarTitle = ViewBindings.findChildViewById( rootView, id );

        if ( detailsToolbarTitle == null ) throw new NullPointerException
                ( "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) ) );

        // The Toolbar is passed twice: as the private root and as the public detailsToolbarArea.
        return new ToolbarDetailsBinding
        (
                detailsToolbarArea,
                detailsToolbarArea,
                detailsToolbarCode,
                detailsToolbarContent,
                detailsToolbarSearch,
                detailsToolbarShare,
                detailsToolbarSubtitle,
                detailsToolbarTextsLayout,
                detailsToolbarTitle
        );
    }

    /**
     * Form with no parent: the view is created detached and its root layout parameters are not
     * resolved against a parent.
     */
    public static ToolbarDetailsBinding inflate( final LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. The view is
     * attached before bind() runs, so a failed lookup leaves it added to parent.
     */
    public static ToolbarDetailsBinding inflate( final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent )
    {
        final View root = inflater.inflate( R.layout.toolbar_details, parent, false );

        if ( attachToParent ) parent.addView( root );

        return bind( root );
    }

    /**
     * Narrows getRoot() to Toolbar so callers need no cast.
     */
    @ Override
    public final Toolbar getRoot()
    {
        return this.rootView;
    }
}
