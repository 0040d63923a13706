/*
 * Builds ContainerActivity intents that name a fragment, which is how the app opens its pages,
 * starts them through Robolectric and reads what a page shows. intent puts the fragment's
 * canonical name and an optional bundle in the extras, and open takes the activity through setup.
 * texts and textView walk the view tree from the view they are given, usually the decor view from
 * root.
 */
package com.velmemex.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Opening a fragment page the way the app does (ContainerActivity) and reading its texts. */
final class Screens {
    private Screens() {
    }

    static void logIn() {
        // Only a token is stored; UserTabTest.loggedIn stores a whole user instead.
        UserInfoUtils.setToken("token-user-1");
    }

    static ContainerActivity open(Class<? extends Fragment> fragment, Bundle bundle) {
        return open(intent(fragment, bundle));
    }

    static Intent intent(Class<? extends Fragment> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        // A null bundle leaves the BUNDLE extra out entirely instead of storing null.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return intent;
    }

    static ContainerActivity open(Intent intent) {
        // setup takes the activity through create, start and resume, so the fragment's views exist
        // on return.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The condition is already true, so any effect here comes from TestSupport.waitUntil
        // itself.
        TestSupport.waitUntil(() -> true);
        return activity;
    }

    static View root(ContainerActivity activity) {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE ends the walk at that point, so text under a hidden or gone
        // parent is left out even when the child itself is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped. The order is depth-first, with each parent before its
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static TextView textView(View view, String text) {
        // Unlike texts, this search also looks into hidden views and returns the first match
        // depth-first, or null when nothing matches. contentEquals compares the characters of any
        // CharSequence, so styled text still matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
