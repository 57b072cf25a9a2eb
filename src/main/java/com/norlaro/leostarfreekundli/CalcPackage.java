/*
 * React Native asks this package for its native modules and view managers when it builds the
 * bridge; it gets one new CalcModule on the given context and no view managers.
 */
package com.norlaro.leostarfreekundli;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers CalcModule with React Native. It lives in this package because CalcModule's
 * constructor is package-private.
 */
public class CalcPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new CalcModule(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, not null, because the package adds no native UI components.
        return Collections.emptyList();
    }
}
