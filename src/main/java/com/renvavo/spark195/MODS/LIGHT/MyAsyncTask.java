package com.renvavo.spark195.MODS.LIGHT;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one URL with GET and passes the body, or null on any failure, to the listener on the
 * main thread.
 */
public class MyAsyncTask extends AsyncTask<String, Void, String> {

    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish(String result);
    }

    public MyAsyncTask(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * Only params[0] is read and extra arguments are ignored. No argument at all yields null.
     */
    @Override
    protected String doInBackground(String... params) {
        // Check if there are parameters
        if (params.length == 0) {
            return null;
        }

        // Get the link from the parameters
        String link = params[0];

        try {
            // Create a connection to the URL
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();

            try {
                // Read the response from the server
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;

                // Read each line and append it to the StringBuilder
                while ((line = reader.readLine()) != null) {
                    // Every line, the last included, gets a trailing \n, so a body "a" returns
                    // "a\n". CR LF endings come back as \n.
                    result.append(line).append("\n");
                }

                // Return the response body
                return result.toString();
            } finally {
                // Close the connection when finished
                connection.disconnect();
            }
        } catch (Exception e) {
            // Log the error
            Log.e("MyAsyncTask", "Error during HTTP GET request", e);
            // HTTP status 400 and above makes getInputStream throw and also ends here, so the
            // listener cannot tell network failures from error statuses.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Notify onFinish if listener is set
        if (onFinishListener != null) {
            // With a null listener the result is dropped.
            onFinishListener.onFinish(result);
        }
    }
}
