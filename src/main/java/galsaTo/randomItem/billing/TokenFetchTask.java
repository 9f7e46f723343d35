/*
 * Runnable that turns a Google credentials JSON string into an OAuth2 access token and hands the
 * token's value to a ResultCallback. The credentials are parsed with GoogleCredentials.fromStream,
 * limited to one scope and refreshed, and then the token string goes to onSuccess. Any IOException
 * along the way is logged, and its message is passed to onFail.
 */
package galsaTo.randomItem.billing;

import galsaTo.randomItem.logging.AppLogger;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import codec.StringDecoder;

class TokenFetchTask implements Runnable {

    final BillingManager manager;
    final String credentialsJson;
    final ResultCallback callback;

    TokenFetchTask(BillingManager manager, String credentialsJson, ResultCallback callback) {
        this.manager = manager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes encodes the JSON with the platform default charset.
            final OAuth2Credentials credentials = GoogleCredentials.fromStream(
                            new ByteArrayInputStream(credentialsJson.getBytes()))
                    .createScoped(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -6));
            // refreshIfExpired may already fetch a token, but refreshAccessToken then requests a
            // new one anyway, and that result is the one used.
            credentials.refreshIfExpired();
            final AccessToken token = credentials.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException e) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) -6, new byte[]{}, new byte[]{}), e.getMessage());
            // Only IOException is caught, and the callback receives the exception message, which
            // can be null.
            callback.onFail(e.getMessage());
        }
    }
}
