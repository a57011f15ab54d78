package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>The JspDataParser class translates a file containing I18n tags into a file
 * containing corresponding I18n translated resource data</p>
 */
public class JspDataParser {

    /**
     * <p>Default locale of the application.</p>
     */
    private String strDefaultLoc;

    /**
     * <p>Original textual data, before any tag is resolved</p>
     */
    private String jspOriginalContents;

    /**
     * <p>Textual data with the tags resolved</p>
     */
    private String jspContents;

    /**
     * @param jspOriginalContents String textual data to be parsed
     * @param strLocale String default locale of the application
     */
    public JspDataParser(String jspOriginalContents, String strLocale) {
        this.jspOriginalContents = jspOriginalContents;
        this.jspContents = jspOriginalContents;
    this.strDefaultLoc = strLocale;        
    }

    /**
     * @return Returns the jspContents.
     */
    public String getJspContents() {
        return jspContents;
    }

    public void resolveAllTags(String strLocale, String strBasePath) {
        // Each call starts again from the untouched original, so resolveAllTags can be run once
        // per locale on the same parser and no locale's output leaks into the next.
        jspContents = jspOriginalContents;
        // Include and filename tags are expanded first, so the message, bean message and when tags
        // inside the pulled-in files get resolved by the later steps too.
        resolveIncludeTag(strLocale, strBasePath);
        resolveFileNameTag(strLocale, strBasePath);
        // Include and filename tags still left here had no page attribute the resolvers could
        // match, so they are stripped rather than left in the output.
        removeIncludeTag();
        removeFileNameTag();
        // JSP scriptlets and directives are dropped before the tag passes, so no tag text inside
        // them gets resolved.
        removeJspSnippets();
        removeCaseTag();
        // Case wrappers are already gone at this point, so each when tag is kept or dropped on its
        // own.
        resolveWhenTag(strLocale);
        resolveMessageTag(strLocale, strBasePath);
        resolveBeanMessageTag(strLocale, strBasePath);
    }

  /**
   *
   * <p> Removes all the i18n include tags</p>
   */
  public void removeIncludeTag() {
    String regex = "<i18n:include.*?/>";
    jspContents = RegxUtils.executeRegx(jspContents, regex, "");    
  }
  /**
   *  
   * <p> Removes all the i18n filename tags</p>
   */
  public void removeFileNameTag() {
    String regex = "<i18n:filename.*?/>";
    jspContents = RegxUtils.executeRegx(jspContents, regex, "");    
  }

  /**
   * Remove all the JSP's
   */
  public void removeJspSnippets() {
    String regex = "<%.*?%>";
    jspContents = RegxUtils.executeRegx(jspContents, regex, "");    
  }  
  /**
   * <p>Removes all the Case Tags</p>
   *
   */
  public void removeCaseTag() {
      // Only the wrapper tags are removed; the when tags inside a case are handled by
      // resolveWhenTag.
      String regex = "<i18n:case\\p{Space}*>|</i18n:case\\p{Space}*>";
      this.jspContents = this.jspContents.replaceAll(regex, "");
  }

    /**
     * <p>This method replaces all the when tags by the content
     * having 'currentLocale' specified in 'lang' attribute</p>
     *
     * @param strLocale String value of current 'locale'
     */
  public void resolveWhenTag(String strLocale) {
      //Regular Expression to capture the <i18n:when /> tag
      String whenTagRegX = "<i18n:when\\p{Space}*lang=\"([^\"]*)\"\\p{Space}*?>((?:(?!<i18n:when).)*?)</i18n:when>";
      
      Pattern whenTagPat = Pattern.compile(whenTagRegX, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      Matcher whenTagMat = whenTagPat.matcher(jspContents);

      while (whenTagMat.find()) {
          String strLoc = whenTagMat.group(1);
          // The word "default" in a lang list stands for the application's default locale, so
          // lang="default,fr" with default "en" becomes "en,fr".
          strLoc = strLoc.replaceAll("default", this.strDefaultLoc);          
          String[] arrLocales = strLoc.split(",");
          boolean exists = false;
          for (int i = 0; i < arrLocales.length; i++) {
              // Locale matching is exact and case sensitive, with no trimming: "en" does not match
              // "en_US", and "en, fr" does not match "fr" because of the space.
              if (arrLocales[i].equals(strLocale)) {                 
                  exists = true;
                  break;
              }
          } 
          if (exists) {
              // After each replacement the matcher is reset to the new text, because the old
              // matcher still points into the string it was built on. A body holds no when tag,
              // so nested tags are resolved innermost first.
              this.jspContents = whenTagMat.replaceFirst(Matcher.quoteReplacement(whenTagMat.group(2)));
              whenTagMat.reset(jspContents);                            
          } else {
               this.jspContents = whenTagMat.replaceFirst("");
               whenTagMat.reset(jspContents);                            
          }          
      }

  }

  /**
   *
   * <p> Converts the  i18n message tags to correspondingl locale specific textual
   * data from the resource bundle.
   * If a key for which textual data is not found in the resource bundle all
   * the key is converted to a "".</p>
   *
   * @param strLocale
   *            String Locale used for retrieving corresponding locale specific
   *            data
   */
  public void resolveMessageTag(String strLocale, String strBasePath) {
    ResourceBundle objResourceBundle;
    String strLang = "";
    String strCountry = "";
    Locale objLocale;

    if (strLocale != null && !strLocale.equals("")) {
      // This assumes the locale is at least two characters long; a single character such as "e"
      // throws StringIndexOutOfBoundsException.
      strLang = strLocale.substring(0, 2);
    }
    if (strLocale != null && !strLocale.equals("")) {
      if (strLocale.indexOf("_") != -1) {
        // Everything after the first underscore becomes the country, so "en_US" gives language
        // "en" and country "US".
        strCountry = strLocale.substring(strLocale.indexOf("_") + 1);
      }
    }

    objLocale = new Locale(strLang, strCountry);

    // The bundle base name "messages" is looked up on the classpath. If no bundle is found at all,
    // getBundle throws MissingResourceException here, outside the per-key catch below.
    objResourceBundle = ResourceBundle.getBundle("messages", objLocale);

    //Regular Expression to capture the <i18n:message /> tag
    String messageTagRegX = "<i18n:message\\p{Space}*?key=\"(.*?)\"\\p{Space}*?(/>|>\\p{Space}*?</i18n:message>)";

    Pattern messageTagPat = Pattern.compile(messageTagRegX, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    Matcher messageTagMat = messageTagPat.matcher(jspContents);

    while (messageTagMat.find()) {
      String strKey = messageTagMat.group(1);
      // A tag whose key is empty or missing from the bundle is still replaced, by an empty string,
      // so that find() moves forward and the loop ends.
      String strReplaceKey = "";
      if (strKey != null && !strKey.equals("")) {
        try {
          strReplaceKey = objResourceBundle.getString(strKey);
          SearchLogger.logIndexerMessage(SearchLogger.DEBUG,
              "strKey "+strKey+" strValue "+ strReplaceKey,
              JspDataParser.class);
        } catch (MissingResourceException mre) {
          SearchLogger.logIndexerMessage(SearchLogger.ERROR,
              "Missing Resource: "+mre,
              JspDataParser.class);
        }
      }
      // quoteReplacement keeps any $ or \ in a message from being read as a group reference.
      this.jspContents = messageTagMat.replaceFirst(Matcher.quoteReplacement(strReplaceKey));
      messageTagMat.reset(jspContents);

    }
  }  
  

  /**
   * <p>Converts an i18n Include Tag to a corresponding Locale specific
   * file contents.</p>
   *
   * @param strLocale
   *            String Current Locale used to include the file of corresponding
   *            locale contents
   * @param strBasePath
   *            String Base path for storing the Locale Specific file
   */
  public void resolveIncludeTag(String strLocale, String strBasePath) {

      // Regular Expression tp capture the <i18n:include /> tag
      String includeTagRegX = "<i18n:include\\p{Space}*page=\"(.*?)\"(.*?)(/>|>\\p{Space}*?</i18n:include>)";

      Pattern includeTagPat = Pattern.compile(includeTagRegX, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      Matcher includeTagMat = includeTagPat.matcher(jspContents);

      String fileContent = "";
      String strFile = "";
      while (includeTagMat.find()) {
          fileContent = "";
          strFile = includeTagMat.group(1);
          if (strFile != null) {
              fileContent = getLocaleFileContent(strBasePath, strFile, strLocale, strDefaultLoc);
          }
          // Every include tag is replaced, by an empty string when no file is found, so the loop
          // cannot match the same tag forever.
          this.jspContents = includeTagMat.replaceFirst(Matcher.quoteReplacement(fileContent));
          includeTagMat.reset(jspContents);
      }
  }  
  

  /**
   * <p>Replaces an i18n filename Tag by a corresponding
   *  locale specific content in the file included by the filename tag.
   * Note: filename tag is executed and substitutes corresponding locale specific
   * content ONLY IF the "page" exists and "searchme" attribute is true.
   * Otherwise, the tag is not
   * replaced by locale specific content of the corresponding included file</p>
   *
   *
   * @param strLocale
   *            String Current Locale & Locale used
   *            for returning the locale specific data
   * @param basePath
   *            String Base path where the output files are saved.
   *
   */
  public void resolveFileNameTag(String strLocale, String basePath) {

      // Regular Expression tp capture the <i18n:filename /> tag
      String fileNameTagRegX = "<i18n:filename\\p{Space}*((page=\"(.*?)\"\\p{Space}*(searchme=\"(.*?)\")?)|((searchme=\"(.*?)\")?\\p{Space}*page=\"(.*?)\"))(.*?)(/>|>\\p{Space}*?</i18n:filename>)";

      Pattern fileNameTagPat = Pattern.compile(fileNameTagRegX, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      Matcher fileNameTagMat = fileNameTagPat.matcher(jspContents);

      String fileContent = "";
      while (fileNameTagMat.find()) {
          fileContent = "";
          // The pattern accepts page and searchme in either order. Groups 3 and 5 hold them for
          // the page-first order, groups 9 and 8 for the searchme-first order.
          String strPage = (fileNameTagMat.group(3) == null ? fileNameTagMat.group(9) : fileNameTagMat.group(3));
          String strSearchMe = (fileNameTagMat.group(5) == null ? fileNameTagMat.group(8) : fileNameTagMat.group(5));
          // A missing searchme, or any value other than a case-insensitive "true", means false,
          // and the tag is replaced by an empty string.
          boolean blnSearchMe = Boolean.valueOf(strSearchMe).booleanValue();

          if (blnSearchMe && strPage != null) {
              fileContent = getLocaleFileContent(basePath, strPage, strLocale, strDefaultLoc);
          }
          this.jspContents = fileNameTagMat.replaceFirst(Matcher.quoteReplacement(fileContent));
          fileNameTagMat.reset(jspContents);
      }
  }  


  /**
   * This function is used for extracting the locale file contents.
   * It will return the content Ex: _en.txt
   * If no locale or language specific file exists then the file
   * without a locale suffix is returned
   * @param pStrBasePath String Base Path of the files
   * @param pStrRelPagePath String Page for which local specific content is to be returned
   * @param pStrLocale      String Locale being used
   * @param pStrDefaultLocale String Default Locale
   * @return String Locale specific contents
   */
  public static String getLocaleFileContent(String pStrBasePath, String pStrRelPagePath, String pStrLocale,
                                      String pStrDefaultLocale) {
      String fileContent = ""; // string to hold the file contents
      String strModRelPagePath = ""; // string to hold modified relPagePath
      String strFullPagePath = ""; // full file path of the value to be included
      String strLocaleSpecificFilePath = ""; // Path of locale specific file
      String strLanguageSpecificFilePath = ""; // Path of Language Specific File
      String strDefaultFilePath = ""; // Path of default file
      // Every argument must be non-null and non-empty; otherwise an empty string comes back
      // without any log entry.
      if (pStrBasePath != null && !pStrBasePath.equals("") && pStrRelPagePath != null && !pStrRelPagePath.equals("") && pStrLocale != null && !pStrLocale.equals("") && pStrDefaultLocale != null && !pStrDefaultLocale.equals("")) {

          // A page name with no dot gives lastIndexOf -1 and the substring throws.
          String strFileName = pStrRelPagePath.substring(0, pStrRelPagePath.lastIndexOf("."));
          // Removing the four-character relative prefix from the page.
          strFileName = strFileName.substring(4);
          String strFileExtn = pStrRelPagePath.substring(pStrRelPagePath.lastIndexOf("."));
          strLocaleSpecificFilePath = strFileName + "_" + pStrLocale + strFileExtn;
          strLanguageSpecificFilePath = strFileName + "_" + pStrLocale.substring(0, 2) + strFileExtn;
          strDefaultFilePath = strFileName + strFileExtn;

          /*
       * Now priority of searching for the File is as follows
       * 1> Locale Specific File ( Name of the file which contains country as well )
       * 2> Language Specific File ( Name of the file which contains language )
       * 3> Default File ( Name of the file without locale )
       * Once File is found the search is stopped and path of the file is taken.
       * Full Page Path is the Path of the page on the server.
       */
          strFullPagePath = pStrBasePath + strLocaleSpecificFilePath;
          if (!(new File(strFullPagePath).exists())) {
              strFullPagePath = pStrBasePath + strLanguageSpecificFilePath;
              if (!(new File(strFullPagePath).exists())) {
                  strFullPagePath = pStrBasePath + strDefaultFilePath;
                  if (!(new File(strFullPagePath).exists())) {
                      // If the default file also does not exist then make
                      // the Full page path an empty string.
                      strFullPagePath = "";
                  }
              }
          }
          if (strFullPagePath != null && !strFullPagePath.equals("")) {
              // getFileString can return null on a read error, so callers may receive null and not
              // just an empty string.
              fileContent = SearchUtils.getFileString(strFullPagePath);
          } else {
              SearchLogger.logIndexerMessage(SearchLogger.ERROR,
                  "Unable to include file " + strFileName + strFileExtn,
                  JspDataParser.class);
          }
      }
      return fileContent;
  }

    /**
      *
      * <p>Replaces a bean message Tag by a corresponding
      *  locale specific content from the locale specific messages_*_*.properties file.</p>
      *
      *
      * @param strLocale
      *            String Current Locale & Locale used
      *            for returning the locale specific data
      *
      */
    public void resolveBeanMessageTag(String strLocale, String strBasePath) {
      ResourceBundle objResourceBundle;
      String strLang = "";
      String strCountry = "";
      Locale objLocale;

      if (strLocale != null && !strLocale.equals("")) {
        // This repeats the locale split from resolveMessageTag, with the same two-character
        // minimum.
        strLang = strLocale.substring(0, 2);
      }
      if ( strLocale != null && !strLocale.equals("") ) {
        if ( strLocale.indexOf("_") != -1 ) {
          strCountry = strLocale.substring(strLocale.indexOf("_") + 1);
        }
      }

      objLocale = new Locale(strLang, strCountry);

      objResourceBundle = ResourceBundle.getBundle("messages", objLocale);

      // Regular Expression to capture the <bean:message /> tag
      String messageTagRegX = "<bean:message\\p{Space}*?key=\"(.*?)\"\\p{Space}*?/>";

      Pattern messageTagPat = Pattern.compile(messageTagRegX, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      Matcher messageTagMat = messageTagPat.matcher(jspContents);

      while (messageTagMat.find()) {
        String strKey = messageTagMat.group(1);
        String strReplaceKey = "";
        if (strKey != null && !strKey.equals("")) {
          try {
            strReplaceKey = objResourceBundle.getString(strKey);
            SearchLogger.logIndexerMessage(SearchLogger.DEBUG,
                "strKey "+strKey+" strValue "+ strReplaceKey,
                JspDataParser.class);
          } catch (MissingResourceException mre) {
            SearchLogger.logIndexerMessage(SearchLogger.ERROR,
                "Missing Resource: "+mre,
                JspDataParser.class);
          }
        }
        // Unknown or empty keys are replaced by an empty string, which keeps the rescan loop from
        // matching the same tag again.
        this.jspContents = messageTagMat.replaceFirst(Matcher.quoteReplacement(strReplaceKey));
        messageTagMat.reset(jspContents);
      }
    }

}
