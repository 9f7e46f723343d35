/*
 * Contract for anything that can hand over an Apache HttpEntity.
 */
package galsaTo.randomItem.network;

import org.apache.http.HttpEntity;

public interface EntitySource { HttpEntity getEntity(); }
