<script type="text/javascript">
/* Functions the TAP tags and the shell markup call. */
var tapContext = "<%= request.getContextPath() %>";

function tapOnLoad() {}
function tapOnUnload(autoSubmit) {}
function tapOnResize() {}
function tap_homeViewHeight() {}

/* Copies the body of a hidden frame into the element with the given id, if the page has one. */
function tap_copyFrame(frameId, targetId) {
    var frame = document.getElementById(frameId);
    var target = document.getElementById(targetId);
    if (!frame || !target) return;
    try {
        var doc = frame.contentDocument || frame.contentWindow.document;
        if (doc && doc.body) target.innerHTML = doc.body.innerHTML;
    } catch (e) {}
}
function tap_showApp() { tap_copyFrame("appFrame", "tapHomeContent"); }
function tap_refreshFav() { tap_copyFrame("favUrlList", "tapFavorites"); }
function tap_refreshRec() { tap_copyFrame("recUrlList", "tapRecent"); }
function tap_refreshGuide() { tap_copyFrame("guide", "tapGuide"); }

function tap_goURL(url) { window.location.href = url; }
function tapOnPrint() { window.print(); }
function tapOnShowHelp() {}
function setCurrentTapView(view) {}
function setPropView() {
    var p = document.getElementById("tapPropBody");
    if (p) p.style.display = (p.style.display == "none") ? "" : "none";
}

/* Menu: opens or closes the block that follows a folder entry. */
function CollapseExpand(link) {
    var row = link;
    while (row && row.tagName != "TABLE") row = row.parentNode;
    var next = row ? row.nextSibling : null;
    while (next && next.nodeType != 1) next = next.nextSibling;
    if (next && next.tagName == "DIV") next.style.display = (next.style.display == "none") ? "" : "none";
}
function saveIndex(index) {}

/* Sets the command (and optionally the action) of a form, then submits it. */
function tapSubmit(form, action, command) {
    if (typeof form == "string") form = document.forms[form];
    if (!form) return false;
    if (action) form.action = action;
    if (command != null && form.elements["command"]) form.elements["command"].value = command;
    form.submit();
    return false;
}
</script>
