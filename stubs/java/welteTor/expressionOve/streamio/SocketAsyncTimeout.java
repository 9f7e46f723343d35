/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/** The async timeout of a socket's streams: closes the socket when it fires. */
final class SocketAsyncTimeout extends AsyncTimeout {
  private final Socket socket;

  SocketAsyncTimeout(Socket socket) {
    this.socket = socket;
  }

  @Override protected IOException newTimeoutException(IOException cause) {
    SocketTimeoutException e = new SocketTimeoutException("timeout");
    if (cause != null) e.initCause(cause);
    return e;
  }

  @Override protected void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
      Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      if (!Okio.isAndroidGetsocknameError(e)) throw e;
      Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    }
  }
}
