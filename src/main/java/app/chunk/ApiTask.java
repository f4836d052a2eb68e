package app.chunk;

import com.sendbird.android.SendBirdException;

/**
 * One piece of local-database work for the current user, run by DbTaskRunner on its worker
 * threads: the work itself, then its result or error, both on the worker thread. A task overrides
 * one name of each pair (call, execute or doInBackground; onDone, onResult, onPostExecute or
 * onComplete); the others pass on to it.
 */
public abstract class ApiTask<T> {

    public T call(String userId) throws Exception {
        return execute(userId);
    }

    @SuppressWarnings("unchecked")
    public T execute(String userId) throws Exception {
        return (T) doInBackground(userId);
    }

    public Object doInBackground(String userId) throws Exception {
        return null;
    }

    public void onDone(T result, SendBirdException e) {
        onResult(result, e);
    }

    public void onResult(T result, SendBirdException e) {
        onPostExecute(result, e);
    }

    public void onPostExecute(Object result, SendBirdException e) {
        onComplete(result, e);
    }

    public void onComplete(Object result, SendBirdException e) {
    }
}
