/*
 * Tests a file download helper against a local mock HTTP server. A 100,000-byte body must land in
 * a nested folder that does not yet exist, with full progress reported. A 404 and a refused
 * connection must each report an error. One shared listener records callback names into a string
 * and keeps the latest progress value, so events must be cleared between downloads.
 */
package com.torremex.weking.baselibrary.net;

import static com.melnovio.module_main.AppTestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class NetDownFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final StringBuilder events = new StringBuilder();
    private long consumed;

    private final NetDownFile.OnDownloadListener listener = new NetDownFile.OnDownloadListener() {
        @Override
        public void onDownloadComplete() {
            events.append("complete");
        }

        @Override
        public void onDownLoadErr(Throwable throwable) {
            events.append("error");
        }

        @Override
        public void onDownloadProgress(long progress, long total) {
            // Only the most recent progress value is kept, so after completion it should equal the
            // total byte count.
            consumed = progress;
        }
    };

    private String download(String url, File dir) {
        NetDownFile.builder().download(url, "test.config", dir.getPath(), listener);
        // Blocks by polling until either completion or error appends text, passing 10_000 as the
        // limit to runUntil.
        runUntil(() -> events.length() > 0, 10_000);
        return events.toString();
    }

    @Test
    public void writesTheFileIntoANewFolderOrReportsAnError() throws IOException {
        byte[] body = new byte[100_000];
        // A nonzero final byte makes the array comparison fail if the written file is truncated.
        body[99_999] = 7;
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        // MockWebServer serves queued responses in order, so the second request gets this 404
        // whatever its path.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        File dir = new File(folder.getRoot(), "new/dir");

        assertEquals("complete", download(server.url("/f").toString(), dir));
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "test.config").toPath()));
        assertEquals(body.length, consumed);

        events.setLength(0);
        assertEquals("error", download(server.url("/missing").toString(), folder.newFolder()));
        server.shutdown();

        // Binding port 0 and then closing the socket yields a local port with no listener, so
        // connecting there is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        events.setLength(0);
        File refused = folder.newFolder();
        assertEquals("error", download("http://127.0.0.1:" + closedPort + "/f", refused));
        // A failed connection must leave the target folder empty, with no partial file.
        assertTrue(refused.list().length == 0);
    }
}
