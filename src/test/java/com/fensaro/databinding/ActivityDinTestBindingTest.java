package com.fensaro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.di.viewmodel.ContextRefInjector;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestViewModel;
import com.fensaro.hearwho_pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActivityDinTestBindingTest {
    private ActivityDinTestBinding binding;
    private DinTestViewModel viewModel;

    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)),
                R.layout.activity_din_test, null, false);
        // The keypad never reaches the database; any call on this DAO returns null.
        DinTestDAO dao = (DinTestDAO) Proxy.newProxyInstance(DinTestDAO.class.getClassLoader(),
                new Class<?>[]{DinTestDAO.class}, (proxy, method, args) -> null);
        viewModel = new DinTestViewModel(app, new SoundPool.Builder().build(), new DinTestModel(), dao, new AppPrefs(app));
        ContextRefInjector.injectContext(viewModel, new WeakReference<>(app));
        binding.setVariable(34, viewModel);
        binding.executePendingBindings();
    }

    @Test
    public void digitCardsTypeTheAnswerAndDeleteRemovesTheLastDigit() {
        assertEquals("7", binding.arrowCard7.textView.getText().toString());
        assertEquals("0", binding.arrowCard10.textView.getText().toString());

        binding.arrowCard3.container.performClick();
        binding.arrowCard10.container.performClick();
        binding.executePendingBindings();
        assertEquals("30", viewModel.getPressedDigits());
        assertEquals("3", binding.leftText.getText().toString());
        assertEquals("0", binding.valueText.getText().toString());
        assertTrue(binding.arrowCard3.container.isActivated());
        assertFalse(binding.arrowCard4.container.isActivated());

        binding.keypadButton1.performClick();
        binding.executePendingBindings();
        assertEquals("3", viewModel.getPressedDigits());
        assertEquals("", binding.valueText.getText().toString());
    }

    @Test
    public void aFourthDigitIsIgnoredAndDebugToolsFollowSoundEnabled() {
        binding.arrowCard1.container.performClick();
        binding.arrowCard2.container.performClick();
        binding.arrowCard3.container.performClick();
        binding.arrowCard4.container.performClick();
        binding.executePendingBindings();
        assertEquals("123", viewModel.getPressedDigits());
        assertEquals("3", binding.rightText.getText().toString());
        assertEquals(viewModel.getSoundEnabled() ? View.VISIBLE : View.GONE, binding.keypadButton7.getVisibility());
    }
}
