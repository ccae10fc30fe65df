package com.dradetor.twochatstyle.Abstrct;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;

/**
 * Shows a layout and binds it through the binding class that the activity names as its base's type
 * argument (its static bind(View)).
 */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <B> B bindView(Activity activity, int layout) {
        activity.setContentView(layout);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Class<?> type = (Class<?>) ((ParameterizedType) activity.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + type.getName(), e);
        }
    }
}
