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

/* Menu: opens or closes the submenu block (MenuDIV_n) that follows a folder's toggle. */
function CollapseExpand(link) {
    var divs = document.getElementsByTagName("div");
    for (var i = 0; i < divs.length; i++) {
        if (divs[i].id.indexOf("MenuDIV_") == 0
                && (link.compareDocumentPosition(divs[i]) & Node.DOCUMENT_POSITION_FOLLOWING)) {
            var open = divs[i].style.display == "none";
            divs[i].style.display = open ? "" : "none";
            var img = link.getElementsByTagName("img")[0];
            if (img) img.src = open ? img.src.replace("plus", "minus") : img.src.replace("minus", "plus");
            return;
        }
    }
}
function saveIndex(index) {}
</script>
<%@ include file="/tap/jsp/framework/submit.jspf" %>
