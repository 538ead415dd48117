// Stand-in for libVLC's Dialog (libvlc-all is served but runs on Android only): a message that libVLC
// asks the app to show. The stand-in player raises only ErrorMessage; the other kinds exist for the
// Callbacks the app implements.
package org.videolan.libvlc;

public abstract class Dialog {
    private final String title;
    private final String text;

    Dialog(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public static void setCallbacks(LibVLC libVLC, Callbacks callbacks) {
        libVLC.dialogCallbacks = callbacks;
    }

    public interface Callbacks {
        void onDisplay(ErrorMessage dialog);

        void onDisplay(LoginDialog dialog);

        void onDisplay(QuestionDialog dialog);

        void onDisplay(ProgressDialog dialog);

        void onCanceled(Dialog dialog);

        void onProgressUpdate(ProgressDialog dialog);
    }

    public static class ErrorMessage extends Dialog {
        ErrorMessage(String title, String text) {
            super(title, text);
        }
    }

    public static class LoginDialog extends Dialog {
        LoginDialog(String title, String text) {
            super(title, text);
        }
    }

    public static class QuestionDialog extends Dialog {
        QuestionDialog(String title, String text) {
            super(title, text);
        }
    }

    public static class ProgressDialog extends Dialog {
        private final float position;

        ProgressDialog(String title, String text, float position) {
            super(title, text);
            this.position = position;
        }

        public float getPosition() {
            return position;
        }
    }
}
