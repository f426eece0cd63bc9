package app.refs;

import app.importer.ImportRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a view model function bound to its view model: setText(String) as a Function1.
 * References to the same function of the same view model are equal, so a remembered one stays in
 * place.
 */
public final class MemberReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * This calls setText on the bound receiver whatever name or signature was passed. The receiver
     * must be an ImportRepository, or the cast throws.
     */
    @Override
    public final Object invoke(Object text) {
        ((ImportRepository) this.receiver).setText((String) text);
        return Unit.INSTANCE;
    }
}
