// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: a screen that shows one
// fragment, named by its class name in the FRAGMENT extra, with the BUNDLE extra as its arguments.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, createFragment())
                    .commitAllowingStateLoss();
        }
    }

    private Fragment createFragment() {
        String fragmentName = getIntent().getStringExtra(FRAGMENT);
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).getDeclaredConstructor().newInstance();
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            throw new RuntimeException("fragment initialization failed: " + fragmentName, e);
        }
    }

    /** The simple class name of the hosted fragment (used by AppManager.finishContainerActivity). */
    String getFragmentSimpleName() {
        String name = getIntent().getStringExtra(FRAGMENT);
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }
}
