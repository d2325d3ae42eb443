/*
 * Defines a Socket subclass with a nested SocketImpl in which every overridden operation throws
 * UnsupportedOperationException. The outer class adds no constructors or methods, so its behaviour
 * is Socket's own. Any call routed into the nested implementation fails at once, including
 * create(), close() and the option accessors.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketImpl;

class UnsupportedSocket extends Socket {

    public static class UnsupportedSocketImpl extends SocketImpl {
        @Override // java.net.SocketImpl
        public final void accept(SocketImpl socketImpl) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final int available() {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void bind(InetAddress inetAddress, int i) {
            throw new UnsupportedOperationException();
        }

        /**
         * close() throws as well, so closing a socket backed by this implementation, for example
         * in try-with-resources, ends in an exception rather than returning quietly.
         */
        @Override // java.net.SocketImpl
        public final void close() {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void connect(InetAddress inetAddress, int i) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void connect(SocketAddress socketAddress, int i) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void create(boolean z) {
            throw new UnsupportedOperationException();
        }

        /**
         * Both stream getters throw, so no data can be read from or written through this
         * implementation.
         */
        @Override // java.net.SocketImpl
        public final InputStream getInputStream() {
            throw new UnsupportedOperationException();
        }

        /**
         * Option reads and writes throw too, so options such as timeouts can be neither queried
         * nor set through this implementation.
         */
        @Override // java.net.SocketImpl, java.net.SocketOptions
        public final Object getOption(int i) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final OutputStream getOutputStream() {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void listen(int i) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void sendUrgentData(int i) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl, java.net.SocketOptions
        public final void setOption(int i, Object obj) {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public final void connect(String str, int i) {
            throw new UnsupportedOperationException();
        }
    }
}
