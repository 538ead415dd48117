/*
 * Routes generic motion events by input source: joystick, gamepad and D-pad events go to
 * SDLActivity.handleJoystickMotionEvent, while mouse scroll and hover-move events go to
 * SDLActivity.onNativeMouse. The return value tells the view whether the event was consumed.
 */
package com.garnevia.lingsmanager.video.ffmpeg;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

public class SDLGenericMotionListener_API12 implements View.OnGenericMotionListener {

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int source = event.getSource();

        // Sources are compared for exact equality, so only an event whose source is exactly one of
        // these constants takes this path.
        if ((source == InputDevice.SOURCE_JOYSTICK) ||
            (source == InputDevice.SOURCE_GAMEPAD) ||
            (source == InputDevice.SOURCE_DPAD)) {
            return SDLActivity.handleJoystickMotionEvent(event);
        }
        else if (source == InputDevice.SOURCE_MOUSE) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_SCROLL:
                    // For a scroll, the horizontal and vertical scroll amounts travel in the x and
                    // y slots instead of a pointer position.
                    SDLActivity.onNativeMouse(0, action, event.getAxisValue(MotionEvent.AXIS_HSCROLL, 0), event.getAxisValue(MotionEvent.AXIS_VSCROLL, 0));
                    return true;
                case MotionEvent.ACTION_HOVER_MOVE:
                    SDLActivity.onNativeMouse(0, action, event.getX(0), event.getY(0));
                    return true;
                default:
                    break;
            }
        }

        // Returning false leaves the event unconsumed, so the view's default handling runs.
        return false;
    }
}
