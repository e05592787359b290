/*
 * Checks the data-binding entry points under Robolectric. setContentView inflates a layout into an
 * activity and returns its binding. bind finds the binding of a view that is already inflated,
 * including a layout reached through the mapper. bind rejects a plain view. Each test builds its
 * own activity, so no state passes between tests.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel;
import com.solmeno.moogen.ui.R;
import com.solmeno.moogen.ui.databinding.ActivityWelcomeBinding;
import com.solmeno.moogen.ui.databinding.ActivityWelcomeBindingImpl;
import com.solmeno.moogen.ui.databinding.FragmentVidonScenecontrolBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void setContentViewBindsTheLayoutsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding's root is the layout's outermost view, mboundView0 in the generated
        // implementation, so it must be the first child of the activity's content frame.
        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_welcome);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), ((ActivityWelcomeBindingImpl) binding).mboundView0);
        // bind on the same root must return the binding already attached to it; assertSame fails
        // if a second binding is made.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void bindReachesLayoutsOutsideItsOwnListThroughTheMapper() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
        // Inflated with no parent and never attached, so only bind can give this layout a binding.
        View root = inflater.inflate(R.layout.fragment_vidon_scenecontrol, null, false);
        FragmentVidonScenecontrolBinding binding = DataBindingUtil.bind(root);
        VidonSceneXmlModel model = new VidonSceneXmlModel();
        model.getMovieText().set("Film");
        binding.setXmlmodel(model);
        // The movie button's tag holds its index as text; making that the current button should
        // select movieSet and leave voiceSet unselected.
        model.getCurBtn().set(Integer.parseInt((String) binding.movieSet.getTag()));
        // Bindings are applied lazily; this pushes the model's text and selection to the views
        // before the asserts read them.
        binding.executePendingBindings();
        assertEquals("Film", binding.movieSet.getText().toString());
        assertTrue(binding.movieSet.isSelected());
        assertFalse(binding.voiceSet.isSelected());
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindRefusesAViewWithoutALayoutTag() {
        // A bare View carries no binding layout tag, so bind has nothing to look up and throws the
        // expected IllegalArgumentException.
        DataBindingUtil.bind(new View(Robolectric.buildActivity(Activity.class).get()));
    }
}
