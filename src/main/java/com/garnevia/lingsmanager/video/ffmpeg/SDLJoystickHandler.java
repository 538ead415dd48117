/*
 * A do-nothing joystick handler: polling has no effect, and every motion event is reported as
 * unhandled.
 */
package com.garnevia.lingsmanager.video.ffmpeg;

import android.view.MotionEvent;

public class SDLJoystickHandler {

    public void pollInputDevices() {
    }

    public boolean handleMotionEvent(MotionEvent event) {
        return false;
    }
}
