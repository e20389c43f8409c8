/*
 * Declares the typed binding for the game rules layout. The root RelativeLayout, a TabLayout, a
 * MaterialTextView title and a ViewPager are exposed as public final fields, and a
 * GameRulesViewModel is held for the layout's expressions. Subclasses locate the views and pass
 * them to the constructor, and they implement setModel to store the model and trigger a rebind.
 * The static overloads inflate or bind R.layout.activity_game_rules, and the shorter ones supply
 * DataBindingUtil's default component.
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
public abstract class ActivityGameRulesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout gameRulesRoot;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutDots;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Read by getModel and by the subclass when it computes the title; stays null until setModel
     * runs.
     */
    @Bindable
    protected nl.valneno.nummi.viewmodels.GameRulesViewModel mModel;

    /**
     * The views arrive already located and cast by the subclass. This constructor only stores
     * them, so each field is fixed for the binding's lifetime.
     */
    protected ActivityGameRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout gameRulesRoot, com.google.android.material.tabs.TabLayout tabLayoutDots, com.google.android.material.textview.MaterialTextView titleView, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameRulesRoot = gameRulesRoot;
        this.tabLayoutDots = tabLayoutDots;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable nl.valneno.nummi.viewmodels.GameRulesViewModel model);
    @Nullable
    public nl.valneno.nummi.viewmodels.GameRulesViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGameRulesBinding)inflateInternal(inflater, R.layout.activity_game_rules, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A detached inflation: the parent is null and attachToRoot is false, so the caller adds
        // the returned root to a container.
        return (ActivityGameRulesBinding)inflateInternal(inflater, R.layout.activity_game_rules, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGameRulesBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameRulesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGameRulesBinding)bind(bindingComponent, view, R.layout.activity_game_rules);
    }
}
