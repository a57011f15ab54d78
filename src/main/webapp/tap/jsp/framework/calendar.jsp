<script type="text/javascript">
/* Date fields: the user types the date; this only fills in today's date on request. */
function tapCalendar(field) {
    var d = new Date();
    var months = ["Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"];
    field.value = (d.getDate() < 10 ? "0" : "") + d.getDate() + "/" + months[d.getMonth()] + "/" + d.getFullYear();
}
</script>
