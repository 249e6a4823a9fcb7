package factorypool;

/** An object that a factory pool hands out; its verifier tells whether it is back in the pool. */
public interface Poolable {
    Verifier getVerifier();

    final class Verifier {
        public boolean released;
    }
}
