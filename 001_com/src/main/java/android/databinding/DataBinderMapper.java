package android.databinding;

import android.view.View;

import java.util.List;

/**
 * Base of the layout-to-binding mappers: the app's com.solmeno.moogen.ui.DataBinderMapperImpl,
 * which DataBindingUtil looks bindings up through, and the adapters library's mapper.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public abstract List<DataBinderMapper> collectDependencies();

    /**
     * The names of the app's BR ids, indexed by id.
     */
    public static class InnerBrLookup {
        public static final String[] sKeys = {"_all", "xmlmodel"};
    }
}
