/*
 * Sets the add button of an intercom group footer from a RealTimeIntercomXmlModel: its click
 * listener comes from addClick and its visibility from three nested flags. The button is shown
 * only when canEdit is true, edit is false and buttonVis is true; any other combination, or a null
 * model, hides it with GONE. Four observables are tracked: the model plus the canEdit, buttonVis
 * and edit ObservableBooleans. Each of them ORs its own bit into mDirtyFlags under this object's
 * lock. executeBindings records branch bits so that each later flag is read only on the branch
 * that needs it.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;

public class ViewFooterIntercomGroupBindingImpl extends ViewFooterIntercomGroupBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // end views
    
    // variables
    public long mDirtyFlags = -1L;
    // end variables

    public ViewFooterIntercomGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, found by tag: 0 for the root layout and 1 for the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFooterIntercomGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observables, matching onFieldChange: local id 0 is canEdit, 1 the model, 2
        // buttonVis and 3 edit.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            );
        // initialize views
        this.addBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // end initialize views
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, above canEdit 0x1, model 0x2, buttonVis 0x4 and
                // edit 0x8, so the mask 0x1f covers all of them.
                mDirtyFlags = 0x10L;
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
            setXmlmodel((RealTimeIntercomXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable RealTimeIntercomXmlModel Xmlmodel) {
        // Moves the model listener from the previous model to the new one before the field is
        // stored.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanEditChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onXmlmodelChanged((RealTimeIntercomXmlModel) object, fieldId);
            case 2 :
                return onButtonVisChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEditChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCanEditChanged(android.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is what ObservableBoolean sends from set; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonVisChanged(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditChanged(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onXmlmodelChanged(RealTimeIntercomXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means changes that arrive during the bind set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean xmlmodelCanEdit = null;
        boolean xmlmodelCanEditGet = false;
        android.databinding.ObservableBoolean xmlmodelEdit = null;
        boolean xmlmodelEditGet = false;
        android.databinding.ObservableBoolean xmlmodelButtonVis = null;
        boolean xmlmodelButtonVisGet = false;
        RealTimeIntercomXmlModel xmlmodel = mXmlmodel;
        int xmlmodelButtonVisViewVISIBLEViewGONE = 0;
        int addBtnViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelAddClick = null;

        // Any input change recomputes the visibility, because canEdit gates the whole result.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (xmlmodel != null) {
                    // read xmlModel.canEdit
                    xmlmodelCanEdit = xmlmodel.isCanEdit();
                }
                updateRegistration(0, xmlmodelCanEdit);


                if (xmlmodelCanEdit != null) {
                    // read xmlModel.canEdit.get()
                    xmlmodelCanEditGet = xmlmodelCanEdit.get();
                }
            if ((dirtyFlags & 0x1fL) != 0) {
                // 0x100 marks canEdit true and 0x80 marks it false; the later blocks test these
                // bits instead of the boolean.
                if (xmlmodelCanEditGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x12 is model or full rebind; addClick is a plain value, so a flag change alone does
            // not reread it.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlModel.addClick
                        xmlmodelAddClick = xmlmodel.getAddClick();
                    }
            }
        }
        // edit is only read while canEdit is true
        if ((dirtyFlags & 0x100L) != 0) {

                if (xmlmodel != null) {
                    // read xmlModel.edit
                    xmlmodelEdit = xmlmodel.isEdit();
                }
                updateRegistration(3, xmlmodelEdit);


                if (xmlmodelEdit != null) {
                    // read xmlModel.edit.get()
                    xmlmodelEditGet = xmlmodelEdit.get();
                }
            if((dirtyFlags & 0x100L) != 0) {
                // 0x40 marks editing and 0x20 marks not editing.
                if(xmlmodelEditGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // buttonVis is only read while not editing
        if ((dirtyFlags & 0x20L) != 0) {

                if (xmlmodel != null) {
                    // read xmlModel.buttonVis
                    xmlmodelButtonVis = xmlmodel.isButtonVis();
                }
                updateRegistration(2, xmlmodelButtonVis);


                if (xmlmodelButtonVis != null) {
                    // read xmlModel.buttonVis.get()
                    xmlmodelButtonVisGet = xmlmodelButtonVis.get();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(xmlmodelButtonVisGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read xmlModel.buttonVis.get() ? View.VISIBLE : View.GONE
                xmlmodelButtonVisViewVISIBLEViewGONE = ((xmlmodelButtonVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With canEdit true, editing forces GONE; otherwise the buttonVis result computed above is
        // used.
        if ((dirtyFlags & 0x100L) != 0) {

                // read xmlModel.edit.get() ? View.GONE : buttonVis visibility
                if(xmlmodelEditGet) {
                        addBtnViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                        addBtnViewVISIBLEViewGONE = xmlmodelButtonVisViewVISIBLEViewGONE;
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: canEdit false sets only 0x80, so neither gated block ran and the button is
            // GONE; canEdit true, edit false and buttonVis true set 0x100 and 0x20 and give
            // VISIBLE.
            if(!xmlmodelCanEditGet) {
                    addBtnViewVISIBLEViewGONE = android.view.View.GONE;
            }
        } else {
            // This value is not applied, since the setVisibility below checks the same 0x1f mask.
            addBtnViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null model gives a null listener, which removes the click handler.
            this.addBtn.setOnClickListener(xmlmodelAddClick);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.addBtn.setVisibility(addBtnViewVISIBLEViewGONE);
        }
    }
}
