package app.groups.ui2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;

/**
 * One object that serves as four callback types, each casting the shared owner to the type its
 * role needs: a listener invocation, a Task continuation, a failure listener and a success
 * listener. A given instance only works in the roles whose cast matches its owner.
 */
public final class TaskCallback implements com.sendbird.android.GroupChannel.g_2, qf.q_2.a_2,
		Continuation, OnSuccessListener, OnFailureListener {
	public final Object owner;

	public TaskCallback(Object owner) {
		this.owner = owner;
	}

	@Override
	public void invoke(Object obj) {
		yd.b_2.a_2 listener = (yd.b_2.a_2) owner;
		((yd.b_2) obj).p0(listener);
	}

	@Override
	public Object then(Task task) {
		TaskCompletionSource source = (TaskCompletionSource) owner;
		// Copies the task's outcome into the TaskCompletionSource: the result on success,
		// otherwise the exception. trySet leaves an already completed source unchanged instead of
		// throwing, and the continuation itself returns null.
		if (task.isSuccessful()) {
			source.trySetResult(task.getResult());
			return null;
		}
		Exception e = task.getException();
		// A failed task with no exception, such as a cancelled one, throws NullPointerException
		// here instead of completing the source.
		Objects.requireNonNull(e);
		source.trySetException(e);
		return null;
	}

	@Override
	public void onFailure(Exception e) {
		RemoteConfigManager.b((RemoteConfigManager) owner, e);
	}

	@Override
	public void onSuccess(Object result) {
		FirebaseMessaging f = (FirebaseMessaging) owner;
		ti.f0_2 b = (ti.f0_2) result;
		FirebaseMessaging.d(f, b);
	}
}
