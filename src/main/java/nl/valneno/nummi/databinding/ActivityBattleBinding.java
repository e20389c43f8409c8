/*
 * Gives the battle screen's layout, R.layout.activity_battle, its typed inflate and bind entry
 * points. The inflate overloads create the view tree together with a binding object, and the bind
 * overloads attach a binding to a view that is already inflated. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to a deprecated twin, which calls the base
 * class and casts its result. The class declares no view fields or variables, so the concrete
 * subclass only tracks rebind state.
 */
package nl.valneno.nummi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.valneno.nummi.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBattleBinding extends ViewDataBinding {

    /**
     * The local field count goes straight through to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected ActivityBattleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBattleBinding)inflateInternal(inflater, R.layout.activity_battle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBattleBinding)inflateInternal(inflater, R.layout.activity_battle, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBattleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBattleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBattleBinding)bind(bindingComponent, view, R.layout.activity_battle);
    }
}
