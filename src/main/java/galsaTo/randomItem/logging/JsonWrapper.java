/*
 * Wraps an org.json JSONObject. Reads go through opt-style getters that return a default instead
 * of throwing, and writes go through chainable put methods that swallow JSONException. Every
 * constructor and setJson replace a null or unparsable source with an empty object, so the json
 * field is never null. getObject wraps a nested object, so a missing key yields an empty wrapper
 * rather than null. getArray and getJson(String) return null for a missing key.
 */
package galsaTo.randomItem.logging;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper
{
	//ATTRS
	private JSONObject json;


	//METHODS
	public double getDouble(final String key, final double defaultValue)
	{
		return json.optDouble(key, defaultValue);
	}

	/**
	 * org.json rejects NaN and infinite doubles with a JSONException. That exception is ignored
	 * here, so the key is left as it was and the call still returns this for chaining.
	 */
	public JsonWrapper put(final String key, final double value)
	{
		try
		{
			json.put(key, value);
		}
		catch (final JSONException e)
		{
		}
		return this;
	}

	public int getInt(final String key, final int defaultValue)
	{
		return json.optInt(key, defaultValue);
	}

	public String getString(final String key, final String defaultValue)
	{
		return json.optString(key, defaultValue);
	}

	public boolean getBoolean(final String key, final boolean defaultValue)
	{
		return json.optBoolean(key, defaultValue);
	}

	/**
	 * The default is an int widened to long, so defaults outside the int range cannot be given
	 * here.
	 */
	public long getLong(final String key, final int defaultValue)
	{
		return json.optLong(key, defaultValue);
	}

	public JsonWrapper()
	{
		json = new JSONObject();
	}

	public JSONArray getArray(final String key)
	{
		return json.optJSONArray(key);
	}

	/**
	 * With no default given, optDouble returns NaN for a missing or non-numeric value. The int,
	 * long and boolean variants return 0 or false, and getString returns an empty string.
	 */
	public double getDouble(final String key)
	{
		return json.optDouble(key);
	}

	public int length()
	{
		return json.length();
	}

	public JsonWrapper getObject(final String key)
	{
		return new JsonWrapper(json.optJSONObject(key));
	}

	public JsonWrapper put(final String key, final boolean value)
	{
		try
		{
			json.put(key, value);
		}
		catch (final JSONException e)
		{
		}
		return this;
	}

	public Object get(final String key)
	{
		return json.opt(key);
	}

	public boolean has(final String key)
	{
		return json.has(key);
	}

	public int getInt(final String key)
	{
		return json.optInt(key);
	}

	public String getString(final String key)
	{
		return json.optString(key);
	}

	public boolean getBoolean(final String key)
	{
		return json.optBoolean(key);
	}

	public void setJson(final JSONObject json)
	{
		if (json != null)
		{
			this.json = json;
		}
		else
		{
			this.json = new JSONObject();
		}
	}

	public long getLong(final String key)
	{
		return json.optLong(key);
	}

	public Object remove(final String name)
	{
		return json.remove(name);
	}

	@Override
	public String toString()
	{
		return json.toString();
	}

	/**
	 * Returns the wrapped object itself, so changes made through it show up in this wrapper.
	 */
	public JSONObject getJson()
	{
		return json;
	}

	public Iterator<String> keys()
	{
		return json.keys();
	}

	public boolean isEmpty()
	{
		return json.length() == 0;
	}
	
	public JSONObject getJson(final String key)
	{
		return json.optJSONObject(key);
	}
	
	public JsonWrapper(final String json) 
    {
		try
		{
			this.json = new JSONObject(json);
		}
		catch (final JSONException e)
		{
			this.json = new JSONObject();			
		}
    }

	public JsonWrapper put(final String key, final int value)
	{
		try
		{
			json.put(key, value);
		}
		catch (final JSONException e)
		{
		}
		return this;
	}

	public JsonWrapper put(final String key, final long value)
	{
		try
		{
			json.put(key, value);
		}
		catch (final JSONException e)
		{
		}
		return this;
	}

	/**
	 * putOpt stores nothing when the key or the value is null. Passing null therefore neither adds
	 * nor removes the key.
	 */
	public JsonWrapper put(final String key, final Object obj)
	{
		try
		{
			json.putOpt(key, obj);
		}
		catch (final JSONException e)
		{
		}
		return this;
	}

	public JsonWrapper(final JSONObject json)
	{
		if (json != null)
		{
			this.json = json;
		}
		else
		{
			this.json = new JSONObject();
		}
	}
}
