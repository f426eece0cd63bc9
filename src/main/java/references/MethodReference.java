package references;

import app.data.flow.RequestRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to RequestRepository's converters, as the setting mappers; the kind passed to the
 * constructor picks the converter.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RequestRepository repository = (RequestRepository) this.receiver;
        switch (this.kind) {
            // Kind 3 turns a stored string into a filename format.
            case 3:
                return repository.toFilenameFormat((String) value);
            // Every other kind reads the value as a Number and turns its int into a Boolean.
            default:
                return repository.toBoolean(((Number) value).intValue());
        }
    }
}
