package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.persistence.search.Criterion;

import java.io.Serializable;
import java.util.List;

/**
 * Used to define parameters when executing 
 * {@link FolderService#searchFolders(com.pribedex.tap.system.folder.FolderSearchSpecification)}.
 * <p>
 * The following constraints for valid instances are enforced:
 * <ul>
 * <li><code>startIndex</code> must not be negative,</li>
 * <li><code>entriesToReturn</code> must not be negative.</li>
 * </ul>
 * <p>
 * The following properties are not optional:
 * <ul>
 * <li><code>fromFolderId</code></li>
 * <li><code>selectionCriterion</code></li>
 * <li><code>sortOrders</code></li>
 * <li><code>includeFolders</code></li>
 * <li><code>searchSubfolders</code></li>
 * </ul>
 * <p>
 * If <code>valueProperties</code> is <code>null</code>, then at least all properties related to folder navigation will
 * be included in the result returned from
 * {@link FolderService#searchFolders(com.pribedex.tap.system.folder.FolderSearchSpecification)} . 
 * For a <code>Metric</code> object the following additional property will be included:
 * <ul>
 * <li><code>metricId</code> (type String)</li>
 * </ul>
 * <p>
 * If <code>valueProperties</code> is <code>null</code> and <code>includeFolders</code> is <code>true</code>, 
 * then at least <code>folderId</code> will be included for folders too. 
 * <p>
 * If <code>includeFolders</code> is <code>true</code>, then the class 
 * <code>com.pribedex.tap.system.folder.Folder</code> may be listed as the value
 * of a <code>classType</code> property of a {@link SearchElement}.
 * <p>
 * This class implements the <code>java.io.Serializable</code> interface.
 */
public class FolderSearchSpecification
implements Serializable
{
    /**
     * Null means the search starts from all root folders, as the constructor and setter documents
     * state.
     */
    private FolderMetaId fromFolderId = null;
    private Criterion selectionCriterion = null;
    private List sortOrders = null;
    private List valueProperties = null;
    private int startIndex = 0;
    /**
     * The default page is a single entry; callers wanting more must set it explicitly.
     */
    private int entriesToReturn = 1;
    private boolean includeFolders = false;
    /**
     * Defaults to true, so a search descends into subfolders unless it is switched off.
     */
    private boolean searchSubfolders = true;

    /**
     * Constructor. <code>fromFolderId</code> of<code> null</code> means
     * search in all root folders.
     */
    public FolderSearchSpecification()
    {
    }

    /**
     * Allocates the <code>FolderMetaId</code> object from which a search
     * will be performed. <code>fromFolderId</code> of <code>null</code> means
     * search in all root folders.
     */
    public void setFromFolderId(FolderMetaId fromFolderId)
    {
        // No validation here: null is a legal value and selects every root folder.
        this.fromFolderId = fromFolderId;
    }

    /**
     * Gets a <code>FolderMetaId</code> object contained in this class.
     */
    public FolderMetaId getFromFolderId()
    {
        return fromFolderId;
    }

    /**
     * Assigns a selection criterion to this search specification.
     * If a selectionCriterion is not assigned (by using this method) 
     * it is set to null. 
     */
    public void setSelectionCriterion(Criterion selectionCriterion)
    {
        this.selectionCriterion = selectionCriterion;
    }

    /**
     * Returns the assigned selectionCriterion.
     */
    public Criterion getSelectionCriterion()
    {
        return selectionCriterion;
    }

    /**
     * Assigns a <code>List</code> of <code>SortOrder<code> objects.
     * If <code>sortOrders</code> is <code>null</code> no sorting will be done.
     * The sort attributes must be part of value atributes in $value$ tag
     * (../resources/SearchableAttributes.xml)
     */
    public void setSortOrders(List sortOrders)
    {
        // The list is stored as given, not copied, so later changes by the caller show through.
        this.sortOrders = sortOrders;
    }

    /**
     * Returns a <code>List</code> containing the assigned 
     * <code>SortOrder</code> objects.
     */
    public List getSortOrders()
    {
        return sortOrders;
    }

    /**
     * Assigns the valueProperties property. A <code>List</code> 
     * containing <code>String</code> instances 
     * specifies the properties to be included from classTypes 
     * <code>SearchResult</code> objects 
     * (see also {@link com.pribedex.tap.system.persistence.search.SearchResult}).
     */
    public void setValueProperties(List valueProperties)
    {
        // Stored by reference; null leaves the choice of returned properties to the search, which
        // then includes at least the navigation properties.
        this.valueProperties = valueProperties;
    }

    /**
     * Gets the assigned valueProperties property.
     */
    public List getValueProperties()
    {
        return valueProperties;
    }

    /**
     * Assigns the startIndex property. The startIndex is the index in the search result where 
     * the show of entries begins.
     *
     * @param startIndex the index in the search result where the show of entries begins.
     */
    public void setStartIndex(int startIndex)
    {
        // Zero is accepted as the first entry; only negative values are rejected, and the field
        // keeps its old value on failure.
        if (startIndex < 0)
            throw new IllegalArgumentException("startIndex must not be " + 
                "negative");
        this.startIndex = startIndex;
    }

    /**
     * Gets the assigned startIndex property.
     */
    public int getStartIndex()
    {
        return startIndex;
    }

    /**
     * Assigns the entriesToReturn property. The entriesToReturn is the number of entries in the search entries list that we want to show.
     *
     * @param entriesToReturn the number of entries in the search entries list that we want to show.
     */
    public void setEntriesToReturn(int entriesToReturn)
    {
        // Zero passes the check, which yields a page with no entries.
        if (entriesToReturn < 0)
            throw new IllegalArgumentException("entriesToReturn must not " +
                "be negative");
        this.entriesToReturn = entriesToReturn;
    }

    /**
     * Gets the assigned entriesToReturn property.
     */
    public int getEntriesToReturn()
    {
        return entriesToReturn;
    }

    /**
     * Assigns the includeFolders property.
     * If set to <code>true</code> the list of entries of a classType
     * <code>Folder</code> object
     * (see also {@link com.pribedex.tap.system.folder.Folder})
     * will be included in the result returned from
     * {@link FolderService#searchFolders(
     *     com.pribedex.tap.system.folder.FolderSearchSpecification)}.
     *
     * @param includeFolders <code>true</code> if objects of classType
     * <code>Folder</code> shall be included into the
     * resulting collection
     * (see also
     * {@link FolderService#searchFolders(
     *     FolderSearchSpecification)}).
     */
    public void setIncludeFolders(boolean includeFolders)
    {
        // When true, Folder may appear as a classType in a SearchElement.
        this.includeFolders = includeFolders;
    }

    /**
     * Returns the assigned <code>includeFolders</code> property.
     */
    public boolean getIncludeFolders()
    {
        return includeFolders;
    }

    /**
     * Assigns the searchSubfolders property. By default is set to <code>true</code>.
     * If it is set to <code>false</code> it searches only in the selected folder.
     *
     * @param searchSubfolders set to false if you want to search only in selected folder.
     */
    public void setSearchSubfolders(boolean searchSubfolders)
    {
        // False limits the search to the folder given by fromFolderId.
        this.searchSubfolders = searchSubfolders;
    }

    /**
     * Gets the assigned searchSubfolders property.
     */
    public boolean getSearchSubfolders()
    {
        return searchSubfolders;
    }
}
