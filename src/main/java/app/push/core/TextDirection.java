package app.push.core;

/** Text direction by the first strongly directional character. */
public final class TextDirection {
    /** True for left-to-right text, and for text with no strongly directional character. */
    public static boolean isLTR(String text) {
        for (int i = 0; i < text.length(); i++) {
            byte d = Character.getDirectionality(text.charAt(i));
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) return true;
            if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) return false;
        }
        return true;
    }
}
