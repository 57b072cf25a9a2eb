// Stand-in for React Native's ViewManager (React Native can't run here): the type that
// ReactPackage.createViewManagers lists; this app has no native views.
package com.facebook.react.uimanager;

/** Builds and updates one kind of native view for React Native. */
public abstract class ViewManager {
}
