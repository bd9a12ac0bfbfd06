// Stand-in for androidx.room.RxRoom of room-rxjava2 (the registry serves no version that fits
// room-runtime 2.3.0): the two factories the generated DAOs call.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    /** Emitted once at subscription and once per invalidation of the watched tables. */
    private static final Object TICK = new Object();

    private RxRoom() {
    }

    /**
     * Runs the query on subscription; a thrown EmptyResultSetException becomes the error.
     */
    @NonNull
    public static <T> Single<T> createSingle(@NonNull Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Runs the query now and again each time the InvalidationTracker reports a change to one of
     * tableNames, on the database's query (or transaction) executor. A null result emits nothing.
     */
    @NonNull
    public static <T> Observable<T> createObservable(@NonNull RoomDatabase database, boolean inTransaction,
                                                     @NonNull String[] tableNames, @NonNull Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        Maybe<T> query = Maybe.fromCallable(callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(tick -> query);
    }

    private static Observable<Object> invalidations(RoomDatabase database, String[] tableNames) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(TICK);
                }
            };
            InvalidationTracker tracker = database.getInvalidationTracker();
            tracker.addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> tracker.removeObserver(observer)));
            emitter.onNext(TICK);
        });
    }
}
