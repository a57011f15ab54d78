package com.pribedex.tap.component.system.favorite;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.VOInterface;

/**
 * A saved page of a user: a favorite (object type "F") or a recently visited page (object type
 * "R"). The label is the favorite name.
 */
public class FavoriteDTO implements VOInterface, TAPIdentifierInterface {

	/**
	 * Untyped id; setId accepts any object.
	 */
	private Object id = null;
	private String favoriteName = null;
	private String favoriteTitle = null;
	private String favoriteUrl = null;
	private String createUser = null;

	/**
	 * "F" for a favorite, "R" for a recent page; the lower-case accessors give the property name
	 * objecttype that the queries of FavoriteDAO use.
	 */
	private String objecttype = null;

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	/**
	 * Same value as getFavoriteName().
	 */
	public String getLabel() {
		return favoriteName;
	}

	/**
	 * Writes the same field as setFavoriteName, so the last of the two calls wins.
	 */
	public void setLabel(String label) {
		this.favoriteName = label;
	}

	public String getFavoriteName() {
		return favoriteName;
	}

	public void setFavoriteName(String favoriteName) {
		this.favoriteName = favoriteName;
	}

	public String getFavoriteTitle() {
		return favoriteTitle;
	}

	public void setFavoriteTitle(String favoriteTitle) {
		this.favoriteTitle = favoriteTitle;
	}

	public String getFavoriteUrl() {
		return favoriteUrl;
	}

	public void setFavoriteUrl(String favoriteUrl) {
		this.favoriteUrl = favoriteUrl;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * Renaming this to getObjectType would make the bean property objectType, which would no
	 * longer match the objecttype the FavoriteDAO queries use.
	 */
	public String getobjecttype() {
		return objecttype;
	}

	/**
	 * Any string is stored; values other than "F" and "R" are not rejected here.
	 */
	public void setobjecttype(String objecttype) {
		this.objecttype = objecttype;
	}
}
