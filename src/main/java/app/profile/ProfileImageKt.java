/*
 * Converts profile pictures between image files, bitmaps and Base64 text, and writes results into
 * the app's external cache directory. convertToBase64 re-encodes a decoded image as PNG and then
 * as Base64, and toBitmap reverses that step. toFile and writeIntoFile persist a bitmap or a
 * string. The reading and writing helpers pass failures through rethrow, so callers get the
 * original exception, checked or not, unwrapped.
 */
package app.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileImageKt {

    @NotNull
    public static final String convertToBase64(@NotNull File $this$convertToBase64) {
        Intrinsics.checkNotNullParameter($this$convertToBase64, "$this$convertToBase64");

        // Convert File to Base64
        Bitmap bitmap = BitmapFactory.decodeFile($this$convertToBase64.getPath());
        // If the file cannot be decoded, decodeFile returns null and the compress call throws
        // NullPointerException. The result is re-encoded PNG bytes, not the file's own bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] byteArray = stream.toByteArray();

        // DEFAULT wraps output into lines, and toBitmap decodes with the same flag, so the two
        // methods round-trip.
        String base64File = Base64.encodeToString(byteArray, Base64.DEFAULT);

        Intrinsics.checkNotNullExpressionValue(base64File, "Base64.encodeToString(by…eArray(), Base64.DEFAULT)");
        return base64File;
    }

    /**
     * Reads all text in the platform default charset and ends every line, the last included, with
     * a newline. For example, "a\r\nb" gives "a\nb\n", and an empty stream gives "". Closing the
     * reader on success also closes the given stream.
     */
    public static final String readStream(InputStream is) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            String str = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(str, "stringBuilder.toString()");
            return str;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the file through readStream, so it has the same charset and line-ending behaviour.
     */
    public static final String convertToString( File file)  {
        try {
            Intrinsics.checkNotNullParameter(file, "$this$convertToString");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                return readStream(fileInputStream);
            } finally {
                // On success readStream has already closed this stream through its reader. A
                // second close of a FileInputStream has no effect.
                fileInputStream.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @NotNull
    public static final Bitmap toBitmap(@NotNull String $this$toBitmap) {
        Intrinsics.checkNotNullParameter($this$toBitmap, "$this$toBitmap");
        byte[] decodedString = Base64.decode($this$toBitmap, Base64.DEFAULT);
        // If the bytes are not an image, decodeByteArray returns null and the check below throws
        // instead of returning null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeByte…g, 0, decodedString.size)");
        return bitmap;
    }

    @NotNull
    public static final File toFile(@NotNull Bitmap $this$toFile, @NotNull Context context) throws FileNotFoundException {
        try {
            Intrinsics.checkNotNullParameter($this$toFile, "$this$toFile");
            Intrinsics.checkNotNullParameter(context, "context");
            // The name is the current time in milliseconds followed by .jpg, for example
            // 12345.jpg.
            File file = new File(context.getExternalCacheDir(), java.lang.String.format(
                    "%d%s", System.currentTimeMillis(), ".jpg"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            $this$toFile.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bitmapdata);
            } finally {
                // Closing in finally releases the file handle even when the write throws.
                fos.close();
            }
            bos.close();
            return file;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @NotNull
    public static final File writeIntoFile(@NotNull String $this$writeIntoFile, @NotNull Context context)
            throws FileNotFoundException {
        try {
            Intrinsics.checkNotNullParameter($this$writeIntoFile, "$this$writeIntoFile");
            Intrinsics.checkNotNullParameter(context, "context");

            // The name is fixed, so each call overwrites the text written by the previous call.
            File fileWithinMyDir = new File(context.getExternalCacheDir(), "profilePic.base64");
            FileOutputStream out = new FileOutputStream(fileWithinMyDir);
            try {
                // The writer uses the default charset. Its close flushes buffered text into out
                // before the finally closes out again.
                OutputStreamWriter myOutWriter = new OutputStreamWriter(out);
                myOutWriter.write($this$writeIntoFile);
                myOutWriter.close();
            } finally {
                out.close();
            }
            return fileWithinMyDir;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves exactly as caught. Callers write
        // "throw rethrow(t)" only so the catch block ends in a throw.
        throw (T) thrown;
    }

}
