/*
 * Runs Robolectric checks on the generated data-binding layer. Two layouts are inflated through
 * DataBindingUtil, and their bound fields are compared with the view ids and with where the
 * included shimmer sits. A root view is then mapped back to its binding, and the mapper must
 * refuse a view inflated from a different layout.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {

    private LayoutInflater inflater() {
        // Inflates under a Material Components theme rather than the bare application context, so
        // theme-dependent widgets in the layouts can resolve their attributes.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // A null parent with attachToParent false returns an unattached root.
        return DataBindingUtil.inflate(inflater(), layout, null, false);
    }

    @Test
    public void inflatesThroughTheMapperAndBindsViewsById() {
        FeatureIntroBinding feature = inflate(R.layout.activity_feature);
        assertEquals(R.id.txtContinue, feature.txtContinue.getId());
        assertEquals(R.id.imvFeatureRemote, feature.imvFeatureRemote.getId());
        // The included native-ad shimmer is bound too, from inside its container frame.
        assertSame(feature.frameLayout, feature.includedShimmer.getRoot().getParent());

        PhotoCastBinding photo = inflate(R.layout.activity_cast_photo);
        assertEquals(R.id.imgPhotoShow, photo.imgPhotoShow.getId());
        assertEquals(R.id.rvImage, photo.rvImage.getId());
        // The shimmer's root is a child of flContainer in this layout, not of the outer root.
        assertSame(photo.flContainer, ((View) photo.includedShimmer.getRoot()).getParent());
    }

    @Test
    public void findsTheBindingOfAnInflatedRootAgain() {
        PhotoCastBinding photo = inflate(R.layout.activity_cast_photo);
        // getBinding must return the same instance inflate produced, not build a new one.
        assertSame(photo, DataBindingUtil.getBinding(photo.getRoot()));
    }

    @Test
    public void rejectsAViewOfAnotherLayout() {
        // A plain LayoutInflater call skips data binding, so the mapper receives a view whose tag
        // belongs to activity_cast_photo while it is asked for activity_feature.
        View other = inflater().inflate(R.layout.activity_cast_photo, (ViewGroup) null, false);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, other, R.layout.activity_feature));
        // The message names the tag actually found on the view, here the photo layout's.
        assertTrue(error.getMessage().contains("layout/activity_cast_photo_0"));
    }
}
