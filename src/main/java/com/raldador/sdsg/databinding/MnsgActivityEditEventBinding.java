package com.raldador.sdsg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.sdsg.BR;
import com.raldador.sdsg.R;
import com.raldador.sdsg.ui.tabmain.activity.EditEventViewModel;

/**
 * Data binding of R.layout.mnsg_activity_edit_event (variable viewModel: EditEventViewModel), written by hand as the data binding
 * compiler would generate it; DataBinderMapperImpl creates it for the layout's root tag.
 */
public class MnsgActivityEditEventBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clDate;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final TextView ivDelete;

    @NonNull
    public final TextView ivSave;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvDate;

    @Nullable
    private EditEventViewModel mViewModel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MnsgActivityEditEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.clDate = root.findViewById(R.id.clDate);
        this.editContent = root.findViewById(R.id.editContent);
        this.editTitle = root.findViewById(R.id.editTitle);
        this.ivDelete = root.findViewById(R.id.ivDelete);
        this.ivSave = root.findViewById(R.id.ivSave);
        this.rlDelete = root.findViewById(R.id.rlDelete);
        this.rv = root.findViewById(R.id.rv);
        this.tvBack = root.findViewById(R.id.tvBack);
        this.tvDate = root.findViewById(R.id.tvDate);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable EditEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EditEventViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: viewModel.date
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditEventViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // android:text="@{viewModel.date}"
            ObservableField<String> date = viewModel == null ? null : viewModel.getDate();
            updateRegistration(0, date);
            tvDate.setText(date == null ? null : date.get());
        }
    }
}
