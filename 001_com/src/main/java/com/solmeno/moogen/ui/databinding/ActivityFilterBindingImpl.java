/*
 * Drives the filter screen's views from a FilterActivityXmlModel, whose ObservableFields supply
 * four tip texts and whose ObservableBooleans supply four section visibilities. Each observable is
 * registered under a local slot from 0 to 8. A change arriving through onFieldChange sets that
 * slot's bit in mDirtyFlags, with 0x10 used for the model itself and 0x200 for invalidateAll.
 * executeBindings takes and clears the flags under the lock and re-reads and re-registers only the
 * values whose masks match. It then pushes text or visibility to the matching views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.FilterActivityXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 hold the id-only views passed to the base class. Slots 1 to 8 are the
        // tagged layouts and tip views cast in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.recyclerView1, 10);
        sViewsWithIds.put(R.id.recyclerView2, 11);
        sViewsWithIds.put(R.id.recyclerView3, 12);
        sViewsWithIds.put(R.id.recyclerView4, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final Solmeno2TextView tip1View;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final Solmeno2TextView tip2View;
    @NonNull
    public final LinearLayout styleLayout;
    @NonNull
    public final Solmeno2TextView tip3View;
    @NonNull
    public final LinearLayout indexLayout;
    @NonNull
    public final Solmeno2TextView tip4View;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, eight tagged views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching the slots 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.areaLayout = (LinearLayout) bindings[1];
        this.areaLayout.setTag(null);
        this.tip1View = (Solmeno2TextView) bindings[2];
        this.tip1View.setTag(null);
        this.typeLayout = (LinearLayout) bindings[3];
        this.typeLayout.setTag(null);
        this.tip2View = (Solmeno2TextView) bindings[4];
        this.tip2View.setTag(null);
        this.styleLayout = (LinearLayout) bindings[5];
        this.styleLayout.setTag(null);
        this.tip3View = (Solmeno2TextView) bindings[6];
        this.tip3View.setTag(null);
        this.indexLayout = (LinearLayout) bindings[7];
        this.indexLayout.setTag(null);
        this.tip4View = (Solmeno2TextView) bindings[8];
        this.tip4View.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the model, or the null-model defaults,
        // to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies outside every observable's slot bits and is included in each mask in
                // executeBindings, so a full invalidation refreshes all eight views.
                mDirtyFlags = 0x200L;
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
        // Variable id 1 is the xmlmodel variable, and it is also the id that setXmlmodel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setXmlmodel((FilterActivityXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable FilterActivityXmlModel Xmlmodel) {
        // Registers the new model under slot 4, so its own whole-object changes arrive in
        // onXmlmodelChanged; this replaces the previous model's registration.
        updateRegistration(4, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new model causes all four texts and
            // all four visibilities to be re-read and re-applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the switch routes it to the
        // handler that owns that slot's dirty bit. A true result asks for a rebind, while an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTip3Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onTip2Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onTip1Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onTip4Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onXmlmodelChanged((FilterActivityXmlModel) object, fieldId);
            case 5 :
                return onTypeVisibityChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onAreaVisibityChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onStyleVisibityChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onIndexVisibityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTip3Changed(ObservableField<String> Tip3, int fieldId) {
        // Only field id 0, the whole-object change id, counts here. A change reported for any
        // other property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTip2Changed(ObservableField<String> Tip2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTip1Changed(ObservableField<String> Tip1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTip4Changed(ObservableField<String> Tip4, int fieldId) {
        // tip4 is slot 3 with bit 0x8. The slot order is tip3, tip2, tip1, tip4, so it does not
        // follow the numbers in the names.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(FilterActivityXmlModel Xmlmodel, int fieldId) {
        // A whole-object change on the model sets 0x10, the same bit setXmlmodel sets, so every
        // view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeVisibityChanged(ObservableBoolean TypeVisibity, int fieldId) {
        // The visibility bits run 0x20 for type, 0x40 for area, 0x80 for style and 0x100 for
        // index.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAreaVisibityChanged(ObservableBoolean AreaVisibity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStyleVisibityChanged(ObservableBoolean StyleVisibity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIndexVisibityChanged(ObservableBoolean IndexVisibity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These locals hold the values read in this pass, and each one is applied below only under
        // the same mask that computed it.
        long dirtyFlags = 0;
        ObservableField<String> xmlmodelTip3 = null;
        String xmlmodelTip3Get = null;
        boolean xmlmodelTypeVisibityGet = false;
        ObservableField<String> xmlmodelTip2 = null;
        ObservableBoolean xmlmodelAreaVisibity = null;
        ObservableField<String> xmlmodelTip1 = null;
        int styleLayoutVISIBLEInvisible = 0;
        int indexLayoutVISIBLEInvisible = 0;
        String xmlmodelTip2Get = null;
        ObservableBoolean xmlmodelIndexVisibity = null;
        String xmlmodelTip1Get = null;
        boolean xmlmodelAreaVisibityGet = false;
        ObservableBoolean xmlmodelTypeVisibity = null;
        boolean xmlmodelStyleVisibityGet = false;
        boolean xmlmodelIndexVisibityGet = false;
        ObservableField<String> xmlmodelTip4 = null;
        int typeLayoutVISIBLEInvisible = 0;
        String xmlmodelTip4Get = null;
        int areaLayoutVISIBLEInvisible = 0;
        ObservableBoolean xmlmodelStyleVisibity = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, and every getter call below is guarded against
        // it being null.
        FilterActivityXmlModel xmlmodel = mXmlmodel;
        // 0x3ff covers the bits from 0x1 through 0x200, which are every slot bit plus the
        // invalidate bit; a pass with none of them set touches nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x211 = tip3 bit 0x1 | model bit 0x10 | invalidate bit 0x200. For example, if only
            // tip1 changes the flags are 0x4, and 0x4 & 0x211 is 0, so this block and tip3View are
            // both skipped.
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.tip3
                        xmlmodelTip3 = xmlmodel.getTip3();
                    }
                    // Re-registering slot 0 on each pass follows the model to its current tip3
                    // field; a null model or null field leaves the text null.
                    updateRegistration(0, xmlmodelTip3);


                    if (xmlmodelTip3 != null) {
                        // read xmlmodel.tip3.get()
                        xmlmodelTip3Get = xmlmodelTip3.get();
                    }
            }
            if (((dirtyFlags & 0x212L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.tip2
                        xmlmodelTip2 = xmlmodel.getTip2();
                    }
                    updateRegistration(1, xmlmodelTip2);


                    if (xmlmodelTip2 != null) {
                        // read xmlmodel.tip2.get()
                        xmlmodelTip2Get = xmlmodelTip2.get();
                    }
            }
            // For example, the flags 0x4 set by onTip1Changed match 0x214, so only tip1 is re-read
            // here and only tip1View is updated below.
            if (((dirtyFlags & 0x214L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.tip1
                        xmlmodelTip1 = xmlmodel.getTip1();
                    }
                    updateRegistration(2, xmlmodelTip1);


                    if (xmlmodelTip1 != null) {
                        // read xmlmodel.tip1.get()
                        xmlmodelTip1Get = xmlmodelTip1.get();
                    }
            }
            if (((dirtyFlags & 0x218L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.tip4
                        xmlmodelTip4 = xmlmodel.getTip4();
                    }
                    updateRegistration(3, xmlmodelTip4);


                    if (xmlmodelTip4 != null) {
                        // read xmlmodel.tip4.get()
                        xmlmodelTip4Get = xmlmodelTip4.get();
                    }
            }
            // 0x230 = type bit 0x20 | model bit 0x10 | invalidate bit 0x200.
            if (((dirtyFlags & 0x230L) != 0)) {
                        if (xmlmodel != null) {
                            // read xmlmodel.typeVisibity
                            xmlmodelTypeVisibity = xmlmodel.getTypeVisibity();
                        }
                        updateRegistration(5, xmlmodelTypeVisibity);


                        // A null model or a null ObservableBoolean counts as false, which hides
                        // the section with GONE.
                        if (xmlmodelTypeVisibity != null) {
                            // read xmlmodel.typeVisibity.get()
                            xmlmodelTypeVisibityGet = xmlmodelTypeVisibity.get();
                        }
                        else {
                            xmlmodelTypeVisibityGet = false;
                        }
                    if((dirtyFlags & 0x230L) != 0) {
                        // true maps to VISIBLE and false maps to GONE.
                        if(xmlmodelTypeVisibityGet) {
                                dirtyFlags |= 0x8000L;
                            // read View.VISIBLE
                            typeLayoutVISIBLEInvisible = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                            typeLayoutVISIBLEInvisible = View.GONE;
                        }
                    }
            }
            // 0x250 is the area bit 0x40 plus the model and invalidate bits.
            if (((dirtyFlags & 0x250L) != 0)) {
                        if (xmlmodel != null) {
                            // read xmlmodel.areaVisibity
                            xmlmodelAreaVisibity = xmlmodel.getAreaVisibity();
                        }
                        updateRegistration(6, xmlmodelAreaVisibity);


                        if (xmlmodelAreaVisibity != null) {
                            // read xmlmodel.areaVisibity.get()
                            xmlmodelAreaVisibityGet = xmlmodelAreaVisibity.get();
                        }
                        else {
                            xmlmodelAreaVisibityGet = false;
                        }
                    if((dirtyFlags & 0x250L) != 0) {
                        if(xmlmodelAreaVisibityGet) {
                                dirtyFlags |= 0x800L;
                            // read View.VISIBLE
                            areaLayoutVISIBLEInvisible = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                            areaLayoutVISIBLEInvisible = View.GONE;
                        }
                    }
            }
            // 0x290 is the style bit 0x80 plus the model and invalidate bits.
            if (((dirtyFlags & 0x290L) != 0)) {
                        if (xmlmodel != null) {
                            // read xmlmodel.styleVisibity
                            xmlmodelStyleVisibity = xmlmodel.getStyleVisibity();
                        }
                        updateRegistration(7, xmlmodelStyleVisibity);


                        if (xmlmodelStyleVisibity != null) {
                            // read xmlmodel.styleVisibity.get()
                            xmlmodelStyleVisibityGet = xmlmodelStyleVisibity.get();
                        }
                        else {
                            xmlmodelStyleVisibityGet = false;
                        }
                    if((dirtyFlags & 0x290L) != 0) {
                        if(xmlmodelStyleVisibityGet) {
                                dirtyFlags |= 0x2000L;
                            // read View.VISIBLE
                            styleLayoutVISIBLEInvisible = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                            styleLayoutVISIBLEInvisible = View.GONE;
                        }
                    }
            }
            // 0x310 = index bit 0x100 | 0x10 | 0x200.
            if (((dirtyFlags & 0x310L) != 0)) {
                        if (xmlmodel != null) {
                            // read xmlmodel.indexVisibity
                            xmlmodelIndexVisibity = xmlmodel.getIndexVisibity();
                        }
                        updateRegistration(8, xmlmodelIndexVisibity);


                        if (xmlmodelIndexVisibity != null) {
                            // read xmlmodel.indexVisibity.get()
                            xmlmodelIndexVisibityGet = xmlmodelIndexVisibity.get();
                        }
                        else {
                            xmlmodelIndexVisibityGet = false;
                        }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(xmlmodelIndexVisibityGet) {
                                dirtyFlags |= 0x20000L;
                            // read View.VISIBLE
                            indexLayoutVISIBLEInvisible = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                            indexLayoutVISIBLEInvisible = View.GONE;
                        }
                    }
            }
        }
        // Apply step: each view is written only under the mask that computed its value, so a view
        // whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x250L) != 0) {

            this.areaLayout.setVisibility(areaLayoutVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding equal text does not disturb the view.
            TextViewBindingAdapter.setText(this.tip1View, xmlmodelTip1Get);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.typeLayout.setVisibility(typeLayoutVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.tip2View, xmlmodelTip2Get);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.styleLayout.setVisibility(styleLayoutVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.tip3View, xmlmodelTip3Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.indexLayout.setVisibility(indexLayoutVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            TextViewBindingAdapter.setText(this.tip4View, xmlmodelTip4Get);
        }
    }
    /**
     * All bits are set initially; the constructor's invalidateAll runs after this initializer and
     * replaces them with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
