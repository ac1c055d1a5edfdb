/*
 * Empty Application base for App, with no members or behaviour.
 */
package com.galririo;

import android.app.Application;

public class BaseApplication extends Application {

}
