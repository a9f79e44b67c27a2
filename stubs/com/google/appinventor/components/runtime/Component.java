// Stand-in for App Inventor's component runtime: what the screen and its components are.
package com.google.appinventor.components.runtime;

public interface Component
{
}
