/*
 * Base bottom-sheet dialog for StepDialog that gives it a Hilt-aware context, injects its fields
 * once on attach and builds its view models through Hilt. Either onAttach overload first builds
 * componentContext in ensureComponentContext and then calls injectFragment. injectFragment gets
 * the component from the lazily created FragmentComponentManager and passes this dialog, cast to
 * StepDialog, to StepDialogInjector. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw host, so lookups from the dialog and from views it inflates go through this
 * fragment. The wrapper and its flag are fixed at first attach and kept afterwards.
 */
package net.evtaria.valroza.view.dialog;

import callbacks.StepDialogInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import util.ObjectUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_StepDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureComponentContext and never replaced in this class, so every later
     * getContext call returns this same wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context at the same moment the wrapper is built; later attaches do not
     * refresh it.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of the manager; reads after that go through the volatile
     * field alone.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when ensureComponentContext
        // wraps it.
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when the cached wrapper resolves to this same activity;
        // reattaching to another activity fails, since the wrapper would still point at the old
        // one.
        Preconditions.checkState(
            this.componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext(), the raw host, because this class's own getContext calls
            // ensureComponentContext and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless disableGetContextFix was set when the wrapper was built;
        // then the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory goes in as the delegate for view models that Hilt
        // does not build.
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked creation: even if two threads ask at once, only one manager is ever stored
     * for this dialog.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called by getComponentManager at most once, under componentManagerLock; the manager is built
     * around this dialog.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater comes from the superclass first, so only its context is swapped and the
        // rest of its setup is kept.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper context tied to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void injectFragment() {
        if (!injected) {
            // Set before inject runs, so the two onAttach paths inject only once; if inject
            // throws, it is never retried.
            injected = true;
            ((StepDialogInjector)this.generatedComponent()).inject((StepDialog) ObjectUtils.identity(this));
        }
    }
}
