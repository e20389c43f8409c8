/*
 * Declares the typed binding for the game screen layout. The board, the rack, the two extra-tile
 * images, the root RelativeLayout and the nested binding of the game-ended layout are exposed as
 * public final fields. The class also holds the GameViewModel that the layout binds against. The
 * constructor receives every view already located by the subclass and registers the nested binding
 * under this one. The model is written only through the abstract setModel, which the subclass
 * implements to flag the change and schedule a rebind. The static inflate and bind overloads
 * create instances for R.layout.activity_game.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGameBinding extends ViewDataBinding {

    @NonNull
    public final nl.valneno.nummi.views.BoardView boardView;
    @NonNull
    public final nl.valneno.nummi.databinding.LayoutGameEndedBinding gameEndedView;
    @NonNull
    public final android.widget.RelativeLayout gameView;
    @NonNull
    public final android.widget.ImageView moreTiles1;
    @NonNull
    public final android.widget.ImageView moreTiles2;
    @NonNull
    public final nl.valneno.nummi.views.RackView rackView;
    @Bindable
    protected nl.valneno.nummi.viewmodels.GameViewModel mModel;

    protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.valneno.nummi.views.BoardView boardView, nl.valneno.nummi.databinding.LayoutGameEndedBinding gameEndedView, android.widget.RelativeLayout gameView, android.widget.ImageView moreTiles1, android.widget.ImageView moreTiles2, nl.valneno.nummi.views.RackView rackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardView = boardView;
        this.gameEndedView = gameEndedView;
        // Registering the included binding as contained means a rebind requested by the game-ended
        // layout is routed through this binding, so both update in the same pass.
        setContainedBinding(this.gameEndedView);
        this.gameView = gameView;
        this.moreTiles1 = moreTiles1;
        this.moreTiles2 = moreTiles2;
        this.rackView = rackView;
    }

    /**
     * The subclass implementation stores the model, marks it dirty, notifies listeners and
     * requests a rebind; getModel below only reads the stored field.
     */
    public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.GameViewModel model);
    @Nullable
    public nl.valneno.nummi.viewmodels.GameViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGameBinding)inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGameBinding)inflateInternal(inflater, R.layout.activity_game, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGameBinding)bind(bindingComponent, view, R.layout.activity_game);
    }
}
