/*
 * Abstract base for the air fryer select-mode binding. It holds the programViewModel reference
 * that the generated subclass's setter writes, and it forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the air fryer select-mode page: toolbar and the mode list.
 */
public abstract class AirfryFragmentSelectModeBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel mProgramViewModel;

    public AirfryFragmentSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
