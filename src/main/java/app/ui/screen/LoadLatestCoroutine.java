package app.ui.screen;

import app.importer.ImportRepository;
import app.model.NoteEvent;
import app.model.OpenNoteEvent;

/**
 * Coroutine that opens the note whose id the event carries.
 */
public final class LoadLatestCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository viewModel;
    public final NoteEvent request;

    public LoadLatestCoroutine(ImportRepository importRepository, OpenNoteEvent event, c3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = importRepository;
        this.request = event;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        s3.y_2 coroutineScope = (s3.y_2) scope;
        // Builds a fresh copy bound to the given continuation and runs it at once, so this
        // instance's state is never reused.
        LoadLatestCoroutine coroutine = (LoadLatestCoroutine) r((c3.d_2) continuation, coroutineScope);
        Y2.m_2 unit = Y2.m_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object value) {
        OpenNoteEvent event = (OpenNoteEvent) this.request;
        return new LoadLatestCoroutine(this.viewModel, event, continuation);
    }

    @Override
    public final Object t(Object result) {
        // Rethrows if the resumed result carries a failure before doing any work.
        J3.d_2.Q(result);
        Long id = ((OpenNoteEvent) this.request).id;
        // The id is a boxed Long and is handed on as is, so a null id reaches open unchanged.
        this.viewModel.open(id);
        return Y2.m_2.a;
    }
}
