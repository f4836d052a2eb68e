package app.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import download.FileDownloadTask;
import execution.ExecutionScope;
import jobs.Job;
import app.listeners.PopupVideoFragment;
import ml.Model;
import ml.ModelManager;
import ml.ModelTasks;
import ml.RuleDownloadCallback;
import ml.Tensor;
import app.onboard.fragments.OnboardVideoFragment;
import runtime.Result;
import runtime.ResultListener;
import safety.CrashGuard;
import text.Charsets;
import util.ArrayUtils;

import com.intercom.composer.input.IconProvider;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

// Bridges results, callbacks and providers into a method on one specific instance.
public final class ResultRouter implements ActivityResultCallback, FileDownloadTask.Callback, ExecutionScope.Block,
        com.google.android.exoplayer2.m_2.e_2, IconProvider, ResultListener {
    public final int kind;
    public final Object target;

    /**
     * Each interface method reads target as a different type. onComplete needs a List of
     * ModelTasks.Task, onResult an AtomicReference, execute a Job and getIconDrawable a
     * TextInputManager. Only onActivityResult looks at kind.
     */
    public ResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(File file) {
        List slaves = (List) target;
        HashMap weights = null;
        // While CrashGuard has ModelManager disabled, nothing is parsed, weights stay null and no
        // task is started.
        if (!CrashGuard.isDisabled(ModelManager.class)) {
            try {
                InputStream input = new FileInputStream(file);
                // available() serves as the file size, and the whole file is read into memory.
                int available = input.available();
                DataInputStream dataInput = new DataInputStream(input);
                byte[] data = new byte[available];
                dataInput.readFully(data);
                dataInput.close();
                // Layout: 4-byte little-endian JSON length, JSON of tensor shapes, then the float data.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(data, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // Tensor data starts right after the JSON. For example, jsonLength 100 puts
                    // the first float at byte 104.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        JSONObject info = new JSONObject(new String(data, 4, jsonLength, Charsets.UTF_8));
                        JSONArray names = info.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are read in sorted key order, not JSON order, so the float data
                        // must be laid out in that order.
                        ArrayUtils.sort(keys);
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int k = 0; k < count; k++) {
                            String key = keys[k];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = info.getJSONArray(key);
                            int[] shape = new int[shapeArray.length()];
                            int size = 1;
                            for (int i = 0; i < shape.length; i++) {
                                shape[i] = shapeArray.getInt(i);
                                size *= shape[i];
                            }
                            // Each float is 4 bytes. Shape [2, 3] gives size 6 and 24 bytes.
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // One tensor running past the end of the file drops the whole set. A
                            // partial set is never kept.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer buffer = ByteBuffer.wrap(data, offset, byteCount);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            buffer.asFloatBuffer().get(tensor.getData(), 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // Exceptions leave weights null. Only other throwables are passed to CrashGuard.
                CrashGuard.handleThrowable(e, ModelManager.class);
            }
        }
        HashMap renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            // Keys present in the mapping are renamed and others keep their name. A key that maps
            // to null discards every tensor.
            Map mapping = Model.getNameMapping();
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        Model model = null;
        if (renamed != null) {
            try {
                // If building the model fails, model stays null and no task runs.
                model = new Model(renamed, null);
            } catch (Exception e) {}
        }
        if (model != null) {
            for (ModelTasks.Task task : (List<ModelTasks.Task>) slaves) {
                // Name "spam" with version 3 gives the file name "spam_3_rule" in the ModelManager
                // directory.
                String fileName = task.getName() + "_" + task.getVersion() + "_rule";
                String ruleUrl = task.getRuleUrl();
                RuleDownloadCallback callback = new RuleDownloadCallback(task, model);
                File ruleFile = new File(ModelManager.getDirectory(), fileName);
                // A download starts only with a URL and no cached file. Otherwise the callback
                // gets the file right away, even when the URL is null and the file is absent.
                if (ruleUrl != null && !ruleFile.exists()) {
                    // The download runs asynchronously, and the callback fires when it finishes.
                    AsyncTaskInstrumentation.execute(new FileDownloadTask(ruleUrl, ruleFile, callback), new String[0]);
                    continue;
                }
                callback.onComplete(ruleFile);
            }
        }
    }

    @Override
    public void onResult(Result result) {
        ((AtomicReference) target).set(result.getValue());
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 and kind 1 have their own handlers. Every other kind is handled as an
        // OnboardVideoFragment result.
        switch (kind) {
            case 0:
                ViewAssignmentFragment.onActivityResultReceived((ViewAssignmentFragment) target, (ActivityResult) result);
                return;
            case 1:
                PopupVideoFragment.onVideoResult((PopupVideoFragment) target, (ActivityResult) result);
                return;
            default:
                OnboardVideoFragment.onVideoResult((OnboardVideoFragment) target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public Object execute() {
        Job.run((Job) target);
        // The block only runs the job, so its result is always null.
        return null;
    }

    @Override
    public Drawable getIconDrawable(String toolbarItem, Context context) {
        return TextInputManager.a((TextInputManager) target, toolbarItem, context);
    }
}
