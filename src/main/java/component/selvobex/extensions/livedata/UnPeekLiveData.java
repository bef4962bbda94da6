/*
 * Each observer a caller passes is replaced by a wrapper that is made once and kept in a map, so
 * LiveData itself only ever holds wrappers. A wrapper remembers the set count from when it was
 * made and drops every dispatch until a later setValue raises that count. This hides the value
 * LiveData would replay on registration. removeObserver maps back from the caller's observer to
 * its wrapper, and every call runs on the main thread.
 */
package component.selvobex.extensions.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData without the sticky replay: an observer gets only the values set after it was added,
 * and every active observer gets each of them.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /**
     * Counts setValue calls. For example, an observer wrapped at count 3 drops the replay at 3,
     * and the next set makes 4 and is delivered.
     */
    private final AtomicInteger version = new AtomicInteger(0);

    /**
     * One wrapper per caller observer, so observing twice reuses it and removeObserver finds the
     * instance LiveData holds.
     */
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            // LiveData itself removes the wrappers it holds, e.g. on the owner's destroy.
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        }
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // Raised before super.setValue, so the wrappers dispatched from that call already see the
        // new count.
        version.incrementAndGet();
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            // Captured once, so the value current when observing began is never delivered to this
            // observer.
            final int startVersion = version.get();
            wrapper = value -> {
                if (version.get() > startVersion) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }
}
