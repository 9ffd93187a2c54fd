/*
 * Checks that the FileProviderPath authority serves files from the cache "photos" folder through
 * the ContentResolver and refuses paths that climb out of it. Each test builds its fields from the
 * Robolectric application, so files written to the cache directory are seen through the same
 * resolver.
 */
package co.belvirex.app.search.modules.photosearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderPathTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ContentResolver resolver = context.getContentResolver();
  /**
   * Base URI for the "photos" path segment; each test appends a file name.
   */
  private final String photos = "content://" + FileProviderPath.INSTANCE.invoke() + "/photos/";

  @Test
  public void sharesACapturedPhoto() throws Exception {
    // The authority is the package name with ".android.fileprovider" appended.
    assertEquals(context.getPackageName() + ".android.fileprovider", FileProviderPath.INSTANCE.invoke());
    File dir = new File(context.getCacheDir(), "photos");
    // The folder may not exist yet, and the write below needs it.
    dir.mkdirs();
    byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
    Files.write(new File(dir, "shot.jpg").toPath(), jpeg);
    Uri uri = Uri.parse(photos + "shot.jpg");
    // The expected type follows from the ".jpg" name.
    assertEquals("image/jpeg", resolver.getType(uri));
    try (InputStream in = resolver.openInputStream(uri)) {
      // A byte-for-byte match shows the resolver streams the stored file unchanged.
      assertArrayEquals(jpeg, in.readAllBytes());
    }
  }

  @Test
  public void servesNoFileOutsideTheSharedFolder() throws Exception {
    // The file exists, so a failure below comes from the path check rather than a missing file.
    Files.write(new File(context.getCacheDir(), "secret.jpg").toPath(), new byte[] {1});
    // "%2F" is an encoded slash, so the path decodes to "../secret.jpg", one level above photos,
    // and must raise SecurityException.
    assertThrows(SecurityException.class, () -> resolver.openInputStream(Uri.parse(photos + "..%2Fsecret.jpg")));
  }
}
