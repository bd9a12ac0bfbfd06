/*
 * Wraps a Netty TCP connection to the device as RxJava streams. connect() builds a pipeline of
 * encoder, decoder and a handler that pushes each decoded Message into one PublishSubject returned
 * by readStream(). write() and disconnect() act on the channel captured when that pipeline is
 * initialised. A PublishSubject does not replay, so readers should subscribe before replies
 * arrive, and a pipeline error ends the stream.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

class TcpClient(private val host: String, private val port: Int) {

    /**
     * Set only inside initChannel. While it is null, write() returns a Completable that never
     * terminates.
     */
    private var channel: NioSocketChannel? = null
    private val inboundMessageSubject = PublishSubject.create<Message>()
    private val group = NioEventLoopGroup()

    fun connect(): Observable<Boolean> {
        // Drops any channel left from an earlier connection before the new attempt assigns one.
        channel = null
        val tcpClientHandler = TcpClientHandler(inboundMessageSubject)
        val bootstrap = Bootstrap()
        bootstrap.group(group)
        bootstrap.channel(NioSocketChannel::class.java)
        bootstrap.option(ChannelOption.TCP_NODELAY, true)


        bootstrap.handler(object : ChannelInitializer<NioSocketChannel>() {

            override fun initChannel(channel: NioSocketChannel) {
                this@TcpClient.channel = channel

                channel.pipeline().addLast(MessageEncoder())
                channel.pipeline().addLast(MessageDecoder())
                channel.pipeline().addLast(tcpClientHandler)
            }
        })
        // Connection attempts fail after 10 seconds, and that failure reaches the result as an
        // error.
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
        // A ReplaySubject lets a subscriber that arrives after the attempt finishes still get true
        // or the error.
        val result = ReplaySubject.create<Boolean>()
        try {
            wrapBy(bootstrap.connect(host, port), result, true)
        } catch (e: InterruptedException) {
            result.onError(e)
        }
        return result
    }

    fun disconnect(): Observable<Boolean> {
        val current = channel
        // With no active channel this returns false at once, after shutting down the event loop.
        if (current == null || !current.isActive()) {
            group.shutdownGracefully()
            return Observable.just(false)
        }
        val result = ReplaySubject.create<Boolean>()
        try {
            // Emits false when the close future completes. The channel is not closed here; the
            // group shutdown in finally closes it.
            channel?.closeFuture()?.let { wrapBy(it, result, false) }
        } catch (e: InterruptedException) {
            result.onError(e)
        } finally {
            group.shutdownGracefully()
        }
        return result
    }

    fun readStream(): PublishSubject<Message> {
        return inboundMessageSubject
    }

    inner class TcpClientHandler(private val subject: PublishSubject<Message>) :
        ChannelInboundHandlerAdapter() {
        override fun channelActive(ctx: ChannelHandlerContext) {
            super.channelActive(ctx)
        }

        override fun exceptionCaught(context: ChannelHandlerContext, cause: Throwable) {
            // The error ends the inbound stream, so later messages are not delivered to
            // subscribers.
            subject.onError(cause)
            "Server Error: $cause"
        }

        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            // Objects that are not a Message are dropped.
            val message = msg as? Message
            message?.let { subject.onNext(it) }
        }
    }

    /**
     * Used by write(): completes or errors with the outcome of the flush.
     */
    private fun wrapBy(future: ChannelFuture, subject: CompletableSubject) {
        future.addListener(ChannelFutureListener { completed ->
            if (completed.isSuccess) {
                subject.onComplete()
            } else {
                subject.onError(completed.cause())
            }
        })
    }

    /**
     * On success emits the given flag: true for connect and false for disconnect.
     */
    private fun wrapBy(
        future: ChannelFuture,
        subject: ReplaySubject<Boolean>,
        connected: Boolean
    ) {
        future.addListener(ChannelFutureListener { completed ->
            if (completed.isSuccess) {
                subject.onNext(connected)
            } else {
                subject.onError(completed.cause())
                "Connection Error: ${completed.cause()}"
                "hasObservers: ${subject.hasObservers()}"
            }
        })
    }

    /**
     * The returned Completable completes once the message is written and flushed, or errors if
     * that fails.
     */
    fun write(message: Message): Completable {
        val completable = CompletableSubject.create()
        channel?.writeAndFlush(message)?.let { wrapBy(it, completable) }
        return completable
    }
}
