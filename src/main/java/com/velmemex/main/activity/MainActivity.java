package com.velmemex.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.home.fragment.HomeFragment;
import com.velmemex.main.R;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * The main screen, host of the app's tabs: home first, then the user centre.
 */
@Route(path = "/main/Index")
public class MainActivity extends AppCompatActivity {

    private static final String[] TAB_TAGS = {"tab_home", "tab_user"};

    private final Fragment[] tabs = new Fragment[TAB_TAGS.length];
    private TextView[] tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabViews = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_user)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag(TAB_TAGS[i]);
            if (tabs[i] == null) {
                tabs[i] = newTab(i);
                transaction.add(R.id.main_container, tabs[i], TAB_TAGS[i]);
            }
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(index);
                }
            });
        }
        transaction.commitNow();
        showTab(0);
    }

    private Fragment newTab(int index) {
        // TODO(issue 4): the user tab is UserFragment once it is in the build.
        return index == 0 ? new HomeFragment() : new Fragment();
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.main_theme_color : R.color.main_title_bar_text_color));
        }
        transaction.commitNow();
        if (index == 1) {
            // the user tab fetches the user's data and the institution's settings when shown
            Messenger.getDefault().sendNoMsg("refresh_user_fragment");
        }
    }
}
