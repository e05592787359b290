/*
 * Binds a ConfigListXmlModel to the QR screen. The model's url field is loaded into imgQr, and the
 * model's two share click listeners are attached to wechatImg and qqImg. Setting the model and the
 * change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and applies what they cover. Two observable
 * slots are used: 0 for the model and 1 for its url field.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.it2.solmeno.module.service.config.xmlmodel.ConfigListXmlModel;
import com.it2.solmeno.utils.BindingAdapterEx;
import com.it2.solmeno.views.Solmeno2ImageView;

import qiu.niorgai.R;

public class ActivityConfigQrBindingImpl extends ActivityConfigQrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title, wechat_friend and qicq_friend ids to slots 4, 5 and 6. Slots 0 to 3 hold
     * rootLayout, imgQr, wechatImg and qqImg.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 0x1 is the model, 0x2 the url field, and 0x4 a full rebind. The field starts
     * as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Solmeno2ImageView wechatImg;
    @NonNull
    public final Solmeno2ImageView qqImg;

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.wechat_friend, 5);
        sViewsWithIds.put(com.solmeno.moogen.ui.R.id.qicq_friend, 6);
    }

    public ActivityConfigQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityConfigQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Solmeno2ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            );
        // initialize components
        this.imgQr.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatImg = (Solmeno2ImageView) bindings[2];
        this.wechatImg.setTag(null);
        this.qqImg = (Solmeno2ImageView) bindings[3];
        this.qqImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested in executeBindings, 0x7 and 0x5,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((ConfigListXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ConfigListXmlModel Xmlmodel) {
        // Moving slot 0 to the new model before storing it stops callbacks from the previous
        // model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ConfigListXmlModel) object, fieldId);
            case 1 :
                return onChangeModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelUrl(ObservableField<String> ModelUrl, int fieldId) {
        // Only field id 0, the whole-value notification that ObservableField.set sends, marks the
        // url dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModel(ConfigListXmlModel Model, int fieldId) {
        // A change to a single named property of the model returns false and does not trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigListXmlModel Xmlmodel = mXmlmodel;
        String modelUrlGet = null;
        View.OnClickListener modelQqClick = null;
        View.OnClickListener modelWeChatClick = null;
        ObservableField<String> modelUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The click listeners are reread only on model or full changes (mask 0x5), because
                // they are not observable.
                if ((dirtyFlags & 0x5L) != 0 && Xmlmodel != null) {
                    modelQqClick = Xmlmodel.getQqClick();
                    modelWeChatClick = Xmlmodel.getWeChatClick();
                }

                if (Xmlmodel != null) {
                    // read Xmlmodel.url
                    modelUrl = Xmlmodel.getUrl();
                }
                // Registering slot 1 on each pass follows the url field of the current model. With
                // a null model or a null field, the url value passed on is null.
                updateRegistration(1, modelUrl);

                if (modelUrl != null) {
                    // read Xmlmodel.url.get()
                    modelUrlGet = modelUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit reloads the image. For example, flags of 0x2 skip the listener block
            // but still reach imgQr with the new url.
            BindingAdapterEx.imageUrl(this.imgQr, modelUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model sets null listeners on both images.
            this.wechatImg.setOnClickListener(modelWeChatClick);
            this.qqImg.setOnClickListener(modelQqClick);
        }
    }
}
