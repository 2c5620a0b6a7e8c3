package com.fensaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensaro.databinding.ArrowsBottomWithHideBinding;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppDataBinderMapperTest {
    private final AppDataBinderMapper mapper = new AppDataBinderMapper();

    @Test
    public void dataBindingUtilInflatesThroughTheAppMapper() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_arrows_bottom_with_hide, null, false);
        assertTrue(binding instanceof ArrowsBottomWithHideBinding);
        ArrowsBottomWithHideBinding arrows = (ArrowsBottomWithHideBinding) binding;
        arrows.setSelected(true);
        arrows.setExpanded(true);
        arrows.executePendingBindings();
        assertEquals(View.GONE, arrows.rightImage.getVisibility());
        assertEquals(View.VISIBLE, arrows.leftImage.getVisibility());
    }

    @Test
    public void everyBrConstantHasTheMappersName() throws IllegalAccessException {
        for (Field field : BR.class.getFields()) {
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
        assertEquals(R.layout.activity_din_test, mapper.getLayoutId("layout/activity_din_test_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test(expected = RuntimeException.class)
    public void aRootWithoutTagIsRejected() {
        mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.fragment_arrows_center);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRootWithAnotherLayoutsTagIsRejected() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/fragment_arrows_bottom_0");
        mapper.getDataBinder(null, view, R.layout.fragment_arrows_center);
    }
}
