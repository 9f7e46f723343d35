/*
 * Collects the collaborators for a LogManager through chainable setters. build first fills any
 * converter, handler, clean policy or listener that is still null with a HandlerFactory default.
 * It then passes the builder itself to the LogManager constructor, which can read the
 * package-private fields. tag gets no default, so it can reach LogManager as null.
 */
package galsaTo.randomItem.logging;

import galsaTo.stamp.core.data.convert.base.Converter;
import galsaTo.stamp.core.factory.HandlerFactory;
import galsaTo.stamp.format.TimedFormatter;
import galsaTo.stamp.format.Formattable;

import com.net.client.api.call.base.BackupHandler;
import com.net.client.api.call.base.BackupPolicy;
import com.net.client.api.call.intercept.CleanPolicy;
import com.net.client.internal.call.base.util.BackupPolicyAdapter;
import com.net.client.internal.call.base.util.Validation;

public class RequestBuilder
{
	//ATTRS
	BackupHandler handler;
	Converter converter;
	TimedFormatter listener;
	String tag;
	CleanPolicy cleanPolicy;
	String name;

	public RequestBuilder(final String name)
	{
		this.name = name;
	}

	/**
	 * Runs only from build, so defaults are resolved at build time. A setter given null earlier is
	 * also replaced by the default here.
	 */
	private void initDefaults()
	{
		if (converter == null)
		{
			converter = HandlerFactory.defaultConverter();
		}
		if (handler == null)
		{
			handler = HandlerFactory.defaultHandler();
		}
		if (cleanPolicy == null)
		{
			cleanPolicy = HandlerFactory.defaultCleanPolicy();
		}
		if (listener == null)
		{
			listener = HandlerFactory.defaultListener();
		}
	}

	//METHODS
	public RequestBuilder setCleanPolicy(final CleanPolicy cleanPolicy)
	{
		this.cleanPolicy = cleanPolicy;
		return this;
	}

	public RequestBuilder setConverter(final Converter converter)
	{
		this.converter = converter;
		return this;
	}

	public RequestBuilder setListener(final TimedFormatter listener)
	{
		this.listener = listener;
		return this;
	}

	public RequestBuilder setTag(final String tag)
	{
		this.tag = tag;
		return this;
	}

	/**
	 * handler is assigned inside the argument to Validation.check, so the field is set before the
	 * check runs. A policy that already is a BackupHandler is used as it is; any other policy is
	 * wrapped in a BackupPolicyAdapter.
	 */
	public RequestBuilder setBackupPolicy(final BackupPolicy policy)
	{
		// Plain policies are wrapped so that they can be used as a handler.
		Validation.check(handler = (BackupHandler) (!(policy instanceof BackupHandler)
				? new BackupPolicyAdapter(policy) : policy));
		return this;
	}

	/**
	 * This is deprecated, please use setListener instead.
	 */
	@Deprecated
	public RequestBuilder setCallback(final Formattable callback)
	{
		// The adapter receives this builder along with the callback and becomes the listener,
		// replacing any listener set earlier.
		return setListener(new CallbackAdapter(this, callback));
	}

	/**
	 * Each call fills defaults again and creates a new LogManager from the same builder state.
	 */
	public LogManager build()
	{
		initDefaults();
		return new LogManager(this);
	}
}
